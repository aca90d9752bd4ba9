/*
 * Exercises feedback, telling a friend and sending the share counter from the registered main
 * menu, checking the dialogs and the SMS lines printed. Test c depends on b: the three friends
 * texted in b make the counter read 3.
 */
import static javax.microedition.lcdui.Phone.*;
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Feedback, sharing and the share counter, from the main menu of a registered phone. The tests
 * run in the order of their names, on one app.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ShareTest {

    /**
     * Positions of entries in the main menu list.
     */
    private static final int SHARE = 3, FEEDBACK = 7, HELP = 11;

    @BeforeClass
    public static void startApp() throws Exception {
        startRegistered();
    }

    /** Sends this feedback from the open Feedback screen, returning the SMS it printed. */
    private static String sendFeedback(String text) throws Exception {
        field(0).setString(text);
        // Snapshot, so that the returned text holds only the SMS this Send adds.
        String sent = sms();
        press("Send");
        answer("ReVoDa Mobile", "Feedback sent Successfully.");
        waitForMenu();
        return sms().substring(sent.length());
    }

    @Test
    public void a_feedbackRefusesEmptyTextThenSendsItWhole() throws Exception {
        choose(0, FEEDBACK);
        waitFor("ReVoDa Mobile - Feedback");
        press("Send");
        answer("ReVoDa Mobile - Error", "No information entered");
        waitFor("ReVoDa Mobile - Feedback");
        String feedback = "";
        // Builds 150 digits, 0123456789 repeated, too long for one 160-character message once
        // wrapped, so the loop only checks that the parts rebuild it.
        for (int i = 0; feedback.length() < 150; i++) {
            feedback += i % 10;
        }
        String[] messages = sendFeedback(feedback).split("\n");
        String body = "";
        for (int i = 0; i < messages.length; i++) {
            assertTrue(messages[i].startsWith("SMS to 2340000000100: RVD "));
            // Removing each part's prefix and joining the parts must give back the feedback
            // unbroken.
            body += messages[i].substring("SMS to 2340000000100: RVD ".length());
        }
        assertEquals(" +fb={" + feedback + "}", body);
        // 148 characters make a 156-character body whose last character is the unsent space.
        choose(0, FEEDBACK);
        waitFor("ReVoDa Mobile - Feedback");
        assertEquals("SMS to 2340000000100: RVD  +fb={" + feedback.substring(0, 148) + "}\n",
                sendFeedback(feedback.substring(0, 148)));
    }

    @Test
    public void b_shareTextsTheFriend() throws Exception {
        choose(0, SHARE);
        waitFor("ReVoDa Mobile - Tell a Friend");
        for (int friend = 1; friend <= 3; friend++) {
            // Friend numbers are texted as typed, with no country code added.
            field(0).setString("080300000" + friend);
            press("Send");
            answer("ReVoDa Mobile", "SMS sent.");
            // The form stays open after each SMS, so several friends can be texted in turn.
            waitFor("ReVoDa Mobile - Tell a Friend");
            assertTrue(sms().endsWith("SMS to 080300000" + friend
                    + ": I've been using this tool (ReVoDa Mobile)"
                    + " to create reports for the elections & thought you might like to try"
                    + " it out.Download from http://reporting-app.example\n"));
        }
        press("Back");
        waitForMenu();
    }

    @Test
    public void c_helpSendsTheNumberOfShares() throws Exception {
        choose(0, HELP);
        waitFor("ReVoDa Mobile - Help");
        press("Send Counter");
        answer("ReVoDa Mobile", "SMS sent.");
        waitForMenu();
        // The counter message has a single space after RVD, unlike report and feedback messages.
        assertTrue(sms().endsWith("SMS to 2340000000100: RVD +FriendCount=3\n"));
    }
}
