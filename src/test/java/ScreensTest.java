/*
 * Checks the information screens reachable from the registered main menu: that each shows its
 * shipped text file, that its buttons ask the host to open the right tel: or http: address, and
 * that Back leads to the right screen. Facebook and Twitter instead open share addresses and stay
 * on the menu.
 */
import static javax.microedition.lcdui.Phone.*;
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The information screens, their calls and their links, from the main menu of a registered
 * phone. Each test starts and ends at the main menu.
 */
public class ScreensTest {

    /**
     * Positions of entries in the main menu list.
     */
    private static final int CALL = 2, PARTIES = 4, FACEBOOK = 5, TWITTER = 6, INEC = 8,
            POLICE = 9, HELP = 11;

    @BeforeClass
    public static void startApp() throws Exception {
        startRegistered();
    }

    /** Opens the screen of this menu entry and checks that it shows this text file. */
    private static void open(int entry, String title, String file) throws Exception {
        choose(0, entry);
        waitFor(title);
        // Uses contains rather than equals, since text() joins every string item of the form with
        // newlines.
        assertTrue(text().contains(resource(file)));
    }

    private static void back() throws Exception {
        press("Back");
        waitForMenu();
    }

    /** Presses the button with this label and checks that the host is asked to handle url. */
    private static void asksHost(String label, String url) throws Exception {
        press(label);
        // The trailing newline keeps a longer address with the same start from matching.
        String request = "following URL: " + url + "\n";
        // waitForOutput returns the whole output even on timeout, so this assertion, labelled with
        // the url, is what fails.
        assertTrue(url, waitForOutput(request).contains(request));
    }

    @Test
    public void aboutShowsItsTextAndGoesBack() throws Exception {
        // About is a command on the main menu itself, not a list entry.
        press("About");
        waitFor("ReVoDa Mobile - About");
        assertTrue(text().contains(resource("/text/about.txt")));
        back();
    }

    @Test
    public void callShowsCivicNetAndReachesItsLinesAndPages() throws Exception {
        open(CALL, "ReVoDa Mobile - About CivicNet", "/text/company.txt");
        // The buttons are labelled with the numbers and addresses themselves; numbers are dialled
        // as tel: with a leading plus.
        asksHost("2340000000101", "tel:+2340000000101");
        asksHost("2340000000102", "tel:+2340000000102");
        asksHost("http://civicnet.example", "http://civicnet.example");
        asksHost("CivicNet Twitter Page", "http://twitter.com/CivicNet");
        asksHost("CivicNet Facebook Page", "http://m.facebook.com/CivicNet");
        asksHost("CivicNet YouTube Page", "http://m.youtube.com/CivicNet");
        asksHost("Revoda", "http://reporting-app.example");
        back();
    }

    @Test
    public void partiesPoliceAndHelpShowTheirTexts() throws Exception {
        open(PARTIES, "ReVoDa Mobile - Party Acronym", "/text/party.txt");
        back();
        open(POLICE, "ReVoDa Mobile - Police Service Commision numbers", "/text/psc.txt");
        back();
        open(HELP, "ReVoDa Mobile - Help", "/text/help.txt");
        back();
    }

    @Test
    public void inecDialsEachHotlineAndShowsTheRecList() throws Exception {
        open(INEC, "ReVoDa Mobile - INEC Hotlines", "/text/inec.txt");
        for (int line = 1; line <= 9; line++) {
            // Labels 0707-0273-671 to 679 map to tel:+2347070273671 to 679, with the local zero
            // replaced by the 234 country code.
            asksHost("0707-0273-67" + line, "tel:+234707027367" + line);
        }
        press("REC List");
        waitFor("ReVoDa Mobile - Resident Electoral Commissioners");
        assertTrue(text().contains(resource("/text/rec.txt")));
        // Back from the REC list returns to the hotlines, not to the menu.
        press("Back");
        waitFor("ReVoDa Mobile - INEC Hotlines");
        back();
    }

    @Test
    public void facebookAndTwitterOpenTheirShareAddresses() throws Exception {
        choose(0, FACEBOOK);
        // The app's address and the title are URL-encoded into the Facebook link.
        assertTrue(waitForOutput("URL: http://m.facebook.com/sharer.php?u=").contains(
                "URL: http://m.facebook.com/sharer.php?u=http%3A%2F%2Freporting-app.example%2F"
                + "&t=ReVoDa+Mobile+App+for+Election+Reporting\n"));
        // The title check shows that sharing opens the address without leaving the main menu.
        assertEquals("ReVoDa Mobile", screen().getTitle());
        choose(0, TWITTER);
        assertTrue(waitForOutput("URL: http://twitter.com/share?").contains(
                "URL: http://twitter.com/share?url=http://reporting-app.example&via=CivicNet"
                + "&text=My+vote+will+count+in+2012.+I+have+downloaded+%23ReVoDa"));
        assertEquals("ReVoDa Mobile", screen().getTitle());
    }
}
