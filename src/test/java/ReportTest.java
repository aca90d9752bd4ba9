/*
 * Drives the registered app through profile editing, report sending and polling-unit management,
 * checking the dialogs and the SMS lines printed to standard output. The tests build on one
 * another's state: a replaces the polling unit with 250101002004, which b and c then expect in
 * their reports, and d adds three units that e finds in the report's list. Helpers take a snapshot
 * of sms() before an action, so that the text after it holds only the new messages.
 */
import static javax.microedition.lcdui.Phone.*;
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Profile, report and polling units, from the main menu of a registered phone. The tests run in
 * the order of their names, on one app.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ReportTest {

    /**
     * Positions of entries in the main menu list, used as choose(0, ...).
     */
    private static final int PROFILE = 0, REPORT = 1, ADD_PUS = 10;

    @BeforeClass
    public static void startApp() throws Exception {
        startRegistered();
    }

    @Test
    public void a_profileShowsAndReplacesTheStoredProfile() throws Exception {
        choose(0, PROFILE);
        waitFor("ReVoDa Mobile - Profile");
        // The name was registered as Ada Obi, so the stored form shows its space turned into an
        // underscore.
        assertEquals("250101002003", field(0).getString());
        assertEquals("Ada_Obi", field(1).getString());
        // Snapshot of the SMS so far; the text after it is just what Update sends.
        String sent = sms();
        field(0).setString("250101002004");
        press("Update");
        answer("ReVoDa Mobile", "Profile Registered.");
        waitForMenu();
        assertTrue(sms().substring(sent.length()).startsWith(
                "SMS to 2340000000100: RVD  +pu=250101002004 +name=Ada_Obi +phone="));
        choose(0, PROFILE);
        waitFor("ReVoDa Mobile - Profile");
        assertEquals("250101002004", field(0).getString());
        press("Back");
        waitForMenu();
    }

    /** Sends a report with these results, choosing Presidential, On Time and Intimidating. */
    private static String report(String results) throws Exception {
        choose(0, REPORT);
        waitFor("ReVoDa Mobile - Report");
        // Indexes into the form's choice groups; the expected SMS in b shows them as +elec=Pre,
        // +inec=O and +polc=I.
        choose(0, 5);
        choose(1, 1);
        choose(9, 3);
        field(0).setString(results);
        String sent = sms();
        press("Send");
        answer("ReVoDa Mobile", "SMS Report Generated Successfully.");
        waitForMenu();
        return sms().substring(sent.length());
    }

    @Test
    public void b_reportNeedsAnElectionTypeThenSendsOneSms() throws Exception {
        choose(0, REPORT);
        waitFor("ReVoDa Mobile - Report");
        String sent = sms();
        press("Send");
        answer("ReVoDa Mobile - Error", "'Election Type' has not been selected.");
        waitFor("ReVoDa Mobile - Report");
        // With no election type chosen, Send is refused before any SMS goes out, so the SMS text
        // is unchanged.
        assertEquals(sent, sms());
        press("Back");
        waitForMenu();
        // The double space after RVD is part of the expected format, and +pu is the unit that test
        // a stored.
        assertEquals("SMS to 2340000000100: RVD  +pu=250101002004 +elec=Pre +inec=O"
                + " +polc=I +result={cnpp=20 anpp=5 acn=17}\n",
                report("cnpp=20 anpp=5 acn=17"));
    }

    @Test
    public void c_longReportGoesOutWholeInSeveralSms() throws Exception {
        StringBuffer results = new StringBuffer();
        // Builds 20 pairs from p100=100 to p119=119, each 8 characters plus a space, 179
        // characters once trimmed, too long for one 160-character message.
        for (int party = 100; party < 120; party++) {
            results.append("p").append(party).append("=").append(party).append(' ');
        }
        String[] sent = report(results.toString().trim()).split("\n");
        assertEquals(2, sent.length);
        StringBuffer body = new StringBuffer();
        for (int i = 0; i < sent.length; i++) {
            assertTrue(sent[i].startsWith("SMS to 2340000000100: RVD "));
            // Each part carries its own prefix; stripping it and joining the parts must rebuild
            // the one-message text exactly, so nothing is lost or added at the split.
            String message = sent[i].substring("SMS to 2340000000100: ".length());
            assertTrue(message.length() <= 160);
            body.append(message.substring("RVD ".length()));
        }
        assertEquals(" +pu=250101002004 +elec=Pre +inec=O +polc=I +result={"
                + results.toString().trim() + "}", body.toString());
        // 101 characters of results make a 156-character body, which goes out as one SMS.
        assertEquals(1, report(results.substring(0, 101)).split("\n").length);
    }

    private static void addPU(String code) throws Exception {
        choose(0, ADD_PUS);
        waitFor("ReVoDa Mobile - PUs");
        field(0).setString(code);
        // Leaves the confirmation or error dialog to the caller.
        press("Add");
    }

    @Test
    public void d_addPUsRefusesBadCodesThenStoresBrowsesAndDeletes() throws Exception {
        // An empty code and then an 11-digit code are refused, before three valid codes are
        // stored.
        addPU("");
        answer("ReVoDa Mobile - Error", "No Polling Unit Number added.");
        waitFor("ReVoDa Mobile - PUs");
        field(0).setString("25010100200");
        press("Add");
        answer("ReVoDa Mobile - Error", "Invalid Polling Unit Number.");
        waitFor("ReVoDa Mobile - PUs");
        press("Back");
        waitForMenu();
        String[] codes = {"110101001001", "110101001002", "110101001003"};
        for (int i = 0; i < codes.length; i++) {
            addPU(codes[i]);
            answer("ReVoDa Mobile", "PU successfully added.");
            waitForMenu();
        }
        choose(0, ADD_PUS);
        waitFor("ReVoDa Mobile - PUs");
        press("Browse");
        waitFor("View PUs");
        String listed = entries();
        for (int i = 0; i < codes.length; i++) {
            assertTrue(listed, listed.contains(codes[i]));
        }
        // Entry 1 is read before the delete, so that the expected list can be rebuilt without it.
        String second = choice(0).getString(1);
        choose(0, 1);
        press("Delete");
        answer("ReVoDa Mobile", "PU Deleted!");
        // The list comes back under the same title, and the last press was on the dialog, so a
        // plain wait could return the old list; waitForNew skips screens already seen.
        waitForNew("View PUs");
        // The replace works because entry 1 is deleted: entries() puts a space before every entry
        // but the first.
        assertEquals(listed.replace(" " + second, ""), entries());
        press("Back");
        waitForMenu();
    }

    /** The entries of the first list of the current form. */
    private static String entries() {
        // Throws if the form has no choice group, since choice(0) is then null.
        String entries = choice(0).getString(0);
        for (int i = 1; i < choice(0).size(); i++) {
            entries += " " + choice(0).getString(i);
        }
        return entries;
    }

    @Test
    public void e_reportWithPUsSendsTheChosenPU() throws Exception {
        choose(0, REPORT);
        waitFor("ReVoDa Mobile - Report");
        // Three entries: the two units left after d's delete, plus the profile's own unit, which
        // is listed last.
        assertEquals(3, choice(0).size());
        assertTrue(entries().endsWith(" 250101002004"));
        String chosen = choice(0).getString(1);
        choose(0, 1);
        // Only the election type is chosen, so the expected SMS has no +inec or +polc part and an
        // empty +result={}.
        choose(1, 5);
        String sent = sms();
        press("Send");
        answer("ReVoDa Mobile", "SMS Report Generated Successfully.");
        waitForMenu();
        assertEquals("SMS to 2340000000100: RVD  +pu=" + chosen + " +elec=Pre +result={}\n",
                sms().substring(sent.length()));
    }
}
