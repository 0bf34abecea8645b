/*
 * Runs the MIDlet in MicroEmulator's headless mode on a thread of this JVM, with stdout captured,
 * and gives tests a few user actions. screen renders the current Displayable as text and appends
 * all captured output, so waitFor can match both what is shown and what the emulator prints.
 * waitFor polls until every text is present. command and key act on whatever screen is current at
 * that moment, so callers wait for the right screen first.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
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

    /**
     * Key codes sent through key(), for moving down and for firing the focused item.
     */
    static final int DOWN = -2;
    static final int FIRE = -5;
    /**
     * Collects all output since start and is never cleared, so text printed earlier still matches
     * in later waits.
     */
    static ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** Starts the app with its HTTP proxy at 127.0.0.1:proxyPort. */
    static void start(int proxyPort) {
        // Redirecting stdout before the emulator starts is what lets screen() see its printed
        // messages.
        System.setOut(new PrintStream(out, true));
        // The app's HTTP goes through this proxy, so the port chosen decides whether a stories
        // server answers.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(proxyPort));
        new Thread() {
            public void run() {
                // Runs on its own thread, so start returns at once and tests poll with waitFor.
                Headless.main(new String[] {"--usesystemclassloader", "unnamed.BibleStudy"});
            }
        }.start();
    }

    static int freePort() throws Exception {
        // Binding port 0 gets a free port from the OS; closing the socket leaves that number free
        // for a server, or for nothing to listen on.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        return socket.getLocalPort();
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static Vector commands(Displayable screen) throws Exception {
        // getCommands is not public lcdui API, so it is reached by reflection on Displayable.
        Method getCommands = Displayable.class.getDeclaredMethod("getCommands", new Class[0]);
        getCommands.setAccessible(true);
        return (Vector) getCommands.invoke(screen, new Object[0]);
    }

    /** The title, a line an item or row, [command] for each command, then what the device said. */
    static String screen() throws Exception {
        Displayable current = display().getCurrent();
        StringBuffer sb = new StringBuffer(current.getTitle() + "\n");
        // A screen that is not a Form gives only its title. In a Form, a ChoiceGroup adds one line
        // per row, a StringItem adds its text, and other items add nothing.
        for (int i = 0; current instanceof Form && i < ((Form) current).size(); i++) {
            Item item = ((Form) current).get(i);
            for (int row = 0; item instanceof ChoiceGroup && row < ((ChoiceGroup) item).size(); row++) {
                ChoiceGroup group = (ChoiceGroup) item;
                sb.append((group.getImage(row) == null ? "" : "(icon)") + group.getString(row) + "\n");
            }
            sb.append(item instanceof StringItem ? ((StringItem) item).getText() + "\n" : "");
        }
        Vector commands = commands(current);
        for (int i = 0; i < commands.size(); i++) {
            sb.append("[" + ((Command) commands.elementAt(i)).getLabel() + "]");
        }
        // All captured output follows the screen text, so a match may come from either part.
        return sb + "\n" + out;
    }

    /** Waits, at most 20 s, for a screen that holds each of the texts. */
    static void waitFor(String[] texts) throws Exception {
        String shown = "";
        // The sleep is in the update clause, so it also runs after a try skipped by continue.
        for (int tries = 0; tries < 200; tries++, Thread.sleep(100)) {
            try {
                shown = screen();
            } catch (RuntimeException notYetShown) {
                continue;
            }
            int found = 0;
            // Every text must appear, in any order; found counts from the first text and stops at
            // the first one missing.
            while (found < texts.length && shown.indexOf(texts[found]) >= 0) {
                found++;
            }
            if (found == texts.length) {
                return;
            }
        }
        // The message shows the last screen read, or an empty string if none could be read.
        fail("Waited for " + java.util.Arrays.asList(texts) + " on:\n" + shown);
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
        // Labels must match exactly; on failure, the current screen is listed.
        fail("No command " + label + " on:\n" + screen());
    }

    static void key(int code) {
        // A press then a release, as one key tap.
        display().keyPressed(code);
        display().keyReleased(code);
    }
}
