package javax.microedition.lcdui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Vector;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Drives the app in MicroEmulator's Headless, once a JVM, as a user would: through the current
 * screen, its commands, its fields and its choices. Standard output (the SMS that the app sends,
 * the URLs it asks the host to handle) is kept for the tests to read.
 */
public class Phone {

    /**
     * Shared by all tests in the JVM and never cleared, so tests compare output before and after
     * an action.
     */
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * The screen a command or choice last acted on; waits skip it so that a stale screen with the
     * same title cannot pass.
     */
    private static Displayable pressedOn;
    /**
     * Every screen a wait has matched, used by waitForNew.
     */
    private static final Vector seen = new Vector();

    public static void start() throws Exception {
        // The real console, kept so output still shows there as well as in the buffer.
        final PrintStream console = System.out;
        System.setOut(new PrintStream(new java.io.OutputStream() {
            public synchronized void write(int b) {
                out.write(b);
                console.write(b);
            }
        }, true));
        Headless.main(new String[] {"--propertiesjad", "ReVoDa.jad", "ReVoDa"});
    }

    private static DisplayAccess host() {
        // Null before the app has started, which waitFor allows for.
        return MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet()).getDisplayAccess();
    }

    public static Displayable screen() {
        return host().getCurrent();
    }

    /**
     * Waits up to 10 s, the splash's 5 s included, for a screen with this title other than the
     * one last pressed on.
     */
    public static void waitFor(String title) throws InterruptedException {
        waitFor(title, null, false);
    }

    /** As waitFor(title), for a form that holds an item of this class. */
    public static void waitFor(String title, Class holding) throws InterruptedException {
        waitFor(title, holding, false);
    }

    /** As waitFor(title), for a screen that no wait has given before. */
    public static void waitForNew(String title) throws InterruptedException {
        waitFor(title, null, true);
    }

    private static void waitFor(String title, Class holding, boolean isNew)
            throws InterruptedException {
        // 200 tries of 50 ms make the 10 s.
        for (int i = 0; i < 200; i++) {
            Displayable current = host() == null ? null : screen();
            // The pressed-on screen is skipped, so a wait cannot pass before the press has changed
            // anything.
            if (current != null && current != pressedOn && title.equals(current.getTitle())
                    && (holding == null || item(holding, 0) != null)
                    && !(isNew && seen.contains(current))) {
                // Recorded on every wait, so waitForNew rejects any screen matched before.
                seen.addElement(current);
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no screen '" + title + "', but '"
                + (screen() == null ? null : screen().getTitle()) + "'");
    }

    /** Waits for the main menu. */
    public static void waitForMenu() throws InterruptedException {
        // The main menu is told apart by its ChoiceGroup, since the registration form has the same
        // title.
        waitFor("ReVoDa Mobile", ChoiceGroup.class);
    }

    /** Starts the app and registers the profile 250101002003, Ada Obi. */
    public static void startRegistered() throws Exception {
        start();
        waitFor("ReVoDa Mobile", TextField.class);
        field(0).setString("250101002003");
        field(1).setString("Ada Obi");
        press("Register");
        answer("ReVoDa Mobile", "Profile Registered.");
        waitForMenu();
    }

    /** Waits up to 5 s for standard output to hold this text, and gives all of it. */
    public static String waitForOutput(String text) throws InterruptedException {
        // 100 tries of 50 ms make 5 s. The output is returned even on timeout, so callers must
        // check it.
        for (int i = 0; i < 100 && output().indexOf(text) < 0; i++) {
            Thread.sleep(50);
        }
        return output();
    }

    public static synchronized String output() {
        return new String(out.toByteArray());
    }

    /** The SMS sent so far, one "SMS to <number>: <text>" line each. */
    public static String sms() {
        StringBuffer sms = new StringBuffer();
        // Only lines starting "SMS to " are kept; other console output is dropped.
        String[] lines = output().split("\n");
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].startsWith("SMS to ")) {
                sms.append(lines[i]).append('\n');
            }
        }
        return sms.toString();
    }

    /** Chooses the command (a Button, a menu command or a dialog's answer) with this label. */
    public static void press(String label) {
        Displayable current = screen();
        // Labels must match exactly, and the first match wins.
        for (int i = 0; i < current.getCommands().size(); i++) {
            Command command = (Command) current.getCommands().elementAt(i);
            if (command.getLabel().equals(label)) {
                // Set before acting, so the next wait ignores this screen.
                pressedOn = current;
                // Delivered through the display as if the user had chosen the command.
                host().commandAction(command, current);
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + current.getTitle());
    }

    /** Waits for the dialog with this title, checks its message and answers OK. */
    public static void answer(String title, String message) throws InterruptedException {
        waitFor(title);
        org.junit.Assert.assertEquals(message, text());
        // Every dialog answered here must offer an OK command.
        press("OK");
    }

    /** The n-th item of this class on the current form, in the order shown, or null. */
    private static Item item(Class type, int n) {
        // Alerts and other screens hold no items.
        if (!(screen() instanceof Form)) {
            return null;
        }
        Form form = (Form) screen();
        for (int i = 0; i < form.size(); i++) {
            // n counts down only on matching items, so n = 1 gives the second one.
            if (type.isInstance(form.get(i)) && n-- == 0) {
                return form.get(i);
            }
        }
        return null;
    }

    public static TextField field(int n) {
        return (TextField) item(TextField.class, n);
    }

    public static ChoiceGroup choice(int n) {
        return (ChoiceGroup) item(ChoiceGroup.class, n);
    }

    /** Chooses entry index of the n-th list or combo box of the current form. */
    public static void choose(int n, int index) {
        ChoiceGroup group = choice(n);
        // Marked so that a wait cannot match this screen before the app reacts.
        pressedOn = screen();
        group.setSelectedIndex(index, true);
        // Selecting alone notifies no listener. notifyStateChanged is package-private, which is
        // why this class lives in javax.microedition.lcdui.
        group.notifyStateChanged();
    }

    /** A text file that the app ships, as its ASCII bytes. */
    public static String resource(String path) throws IOException {
        // Null, and so a NullPointerException below, if the file is not on the class path.
        InputStream in = Phone.class.getResourceAsStream(path);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1; b = in.read()) {
            bytes.write(b);
        }
        // US-ASCII: any other byte decodes to a replacement character and would not match the
        // screen text.
        return new String(bytes.toByteArray(), "US-ASCII");
    }

    /** The text of the current screen: a dialog's message, or a form's texts. */
    public static String text() {
        if (screen() instanceof Alert) {
            return ((Alert) screen()).getString();
        }
        StringBuffer text = new StringBuffer();
        // Any screen other than an Alert must be a Form, or this cast throws.
        Form form = (Form) screen();
        for (int i = 0; i < form.size(); i++) {
            // Only StringItems count; text fields and lists are left out.
            if (form.get(i) instanceof StringItem) {
                text.append(((StringItem) form.get(i)).getText()).append('\n');
            }
        }
        return text.toString();
    }
}
