package unnamed;

import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.fail;

/** Starts the app headless in this JVM as MicroEmulator does, and acts on it as a user would. */
class Phone {

    static final int DOWN = -2;
    static final int FIRE = -5;

    /** Starts the app with its HTTP proxy at 127.0.0.1:proxyPort. */
    static void start(int proxyPort) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(proxyPort));
        new Thread() {
            public void run() {
                Headless.main(new String[] {"--usesystemclassloader", "unnamed.BibleStudy"});
            }
        }.start();
    }

    static int freePort() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        return socket.getLocalPort();
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static Vector commands(Displayable screen) throws Exception {
        Method getCommands = Displayable.class.getDeclaredMethod("getCommands", new Class[0]);
        getCommands.setAccessible(true);
        return (Vector) getCommands.invoke(screen, new Object[0]);
    }

    /** The screen shown: its title, a line an item or row, then [command] for each command. */
    static String screen() throws Exception {
        Form form = (Form) display().getCurrent();
        StringBuffer sb = new StringBuffer(form.getTitle() + "\n");
        for (int i = 0; i < form.size(); i++) {
            Item item = form.get(i);
            for (int row = 0; item instanceof ChoiceGroup && row < ((ChoiceGroup) item).size(); row++) {
                sb.append(((ChoiceGroup) item).getString(row) + "\n");
            }
            sb.append(item instanceof StringItem ? ((StringItem) item).getText() + "\n" : "");
        }
        Vector commands = commands(form);
        for (int i = 0; i < commands.size(); i++) {
            sb.append("[" + ((Command) commands.elementAt(i)).getLabel() + "]");
        }
        return sb.toString();
    }

    /** Waits, at most 20 s, for a screen that holds each of the texts, and returns it. */
    static String waitFor(String[] texts) throws Exception {
        String shown = "";
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            try {
                shown = screen();
            } catch (RuntimeException notYetShown) {
                continue;
            }
            int found = 0;
            while (found < texts.length && shown.indexOf(texts[found]) >= 0) {
                found++;
            }
            if (found == texts.length) {
                return shown;
            }
        }
        fail("Waited for " + java.util.Arrays.asList(texts) + " on:\n" + shown);
        return shown;
    }

    /** Chooses the command of that label on the screen shown. */
    static void command(String label) throws Exception {
        Displayable current = display().getCurrent();
        Vector commands = commands(current);
        for (int i = 0; i < commands.size(); i++) {
            if (((Command) commands.elementAt(i)).getLabel().equals(label)) {
                display().commandAction((Command) commands.elementAt(i), current);
                return;
            }
        }
        fail("No command " + label + " on:\n" + screen());
    }

    static void key(int code) {
        display().keyPressed(code);
        display().keyReleased(code);
    }
}
