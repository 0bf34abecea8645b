package unnamed;

import org.junit.Test;

/**
 * With no stories server, the Network Error dialog shows, and its Ok leads to the main screen.
 */
public class NetworkErrorTest {

    @Test
    public void networkErrorThenMainScreen() throws Exception {
        // Nothing listens on a freed port, so the app's request through that proxy fails.
        Phone.start(Phone.freePort());
        Phone.waitFor(new String[] {"Network Error\n",
            "Couldn't connect to the internet.Check your network and try again.", "[Ok]"});
        Phone.command("Ok");
        Phone.waitFor(new String[] {"Bible Ministries\n", "[About/Help]", "[Exit]"});
    }
}
