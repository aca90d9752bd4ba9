/*
 * Walks a phone with no stored profile through the first screen, registration, restart and the
 * exit prompt. Order matters: c stores the profile that d needs in order to open straight to the
 * main menu, and e leaves the app on the About screen.
 */
import static javax.microedition.lcdui.Phone.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.TextField;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/**
 * The app's start, registration and exit, from a phone with no profile. The tests run in the
 * order of their names, on one app.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {

    @BeforeClass
    public static void startApp() throws Exception {
        start();
    }

    @Test
    public void a_startWithoutProfileShowsRegistrationAndItsAbout() throws Exception {
        // The registration form is recognised by its text field, since the main menu shares its
        // title.
        waitFor("ReVoDa Mobile", TextField.class);
        press("About");
        waitFor("ReVoDa Mobile - About");
        assertTrue(text().contains(resource("/text/about.txt")));
        press("Back");
        waitFor("ReVoDa Mobile", TextField.class);
    }

    @Test
    public void b_callCivicNetDials() throws Exception {
        press("Call CivicNet");
        assertTrue(waitForOutput("URL: tel:+2340000000101").contains("URL: tel:+2340000000101"));
    }

    @Test
    public void c_registerRefusesEmptyAndWrongCodesThenStoresAndTexts() throws Exception {
        press("Register");
        answer("ReVoDa Mobile - Error", "No Polling Unit Number added.");
        waitFor("ReVoDa Mobile", TextField.class);
        field(0).setString("25010100200");
        press("Register");
        answer("ReVoDa Mobile - Error", "Invalid Polling Unit Number.");
        waitFor("ReVoDa Mobile", TextField.class);
        // Refused codes must not send any SMS.
        assertFalse(output().contains("SMS to"));
        field(0).setString("250101002003");
        // The space in the name goes out as an underscore in the SMS.
        field(1).setString("Ada Obi");
        press("Register");
        answer("ReVoDa Mobile", "Profile Registered.");
        waitForMenu();
        assertTrue(output().contains(
                "SMS to 2340000000100: RVD  +pu=250101002003 +name=Ada_Obi +phone="));
    }

    @Test
    public void d_startWithProfileShowsMainMenu() throws Exception {
        // Restarting the running midlet must now open the main menu rather than registration.
        MIDletBridge.getMIDletAccess().startApp();
        waitForMenu();
    }

    @Test
    public void e_exitAsksAndCancelKeepsTheApp() throws Exception {
        press("Exit");
        waitFor("ReVoDa Mobile");
        assertEquals("Do you want to quit?", text());
        // Cancel returns to the menu, and reaching About afterwards shows that the app is still
        // running.
        press("Cancel");
        waitForMenu();
        press("About");
        waitFor("ReVoDa Mobile - About");
    }
}
