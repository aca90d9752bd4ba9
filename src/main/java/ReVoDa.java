/*
 * Runs an election-reporting phone app on an LWUIT interface: startApp loads images and the theme,
 * shows a splash form for five seconds, builds the main menu list and then shows either the menu
 * or a registration form, depending on whether a profile record exists. Nearly every form sends
 * its commands to actionPerformed, which picks a branch from the numeric command id. Three record
 * stores opened through DB keep state across runs: "pref" holds the profile code and name, "pu"
 * holds extra polling-unit codes and "share" holds a counter. Reports, feedback and registrations
 * become compact "RVD" key=value text sent by SMS to the SMSnumber application property, with
 * reports and feedback split into pieces that fit one message. The static helpers take the MIDlet
 * as an argument so other classes can build forms and reach its private fields, and a form must be
 * built before the sender that reads its fields.
 */
import com.sun.lwuit.Button;
import com.sun.lwuit.ComboBox;
import com.sun.lwuit.Command;
import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.TextField;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.impl.midp.VKBImplementationFactory;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.plaf.UIManager;
import com.sun.lwuit.util.Resources;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordEnumeration;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class ReVoDa extends MIDlet implements ActionListener {

    /**
     * The second constructor argument is the id that actionPerformed switches on, so every form
     * that adds a command with id 3 gets the same back-to-menu behaviour, and id 1 always asks
     * before quitting.
     */
    private static final Command backCommand = new Command("Back", 3);
    private static final Command exitCommand = new Command("Exit", 1);
    /**
     * The two About commands differ only in id: 4 is placed on the main menu and opens an about
     * form whose back command is AboutBackCommand, while 10 sits on the registration form and
     * opens one that uses AboutSplashBackCommand.
     */
    private static final Command aboutCommand = new Command("About", 4);
    private static final Command aboutSplashCommand = new Command("About", 10);
    /**
     * Built once in startApp; the back command, successful sends and most finished actions return
     * here, so it must exist before any of those run.
     */
    private Form mainForm;
    private Form viewPUsForm;
    /**
     * Both ShowFirstScreen and ShowPreference replace this with a new form, and getFirstForm hands
     * out whichever one was built last.
     */
    private Form firstForm;
    private Image logoImage;
    private boolean hasPreference;
    /**
     * Index 0 of each option array is "None", which SendReport treats as unanswered and leaves out
     * of the message. Other entries are shortened to their first letters (three letters for the
     * election type), so each array's order must match the combo built from it, and entries in one
     * array must keep different first letters to stay distinguishable.
     */
    private String[] electionTypeOptions = {"None", "Assembly (State)",
        "Representative", "Senate", "Governorship", "Presidential"};
    /**
     * Used for both the vote-counting combo and the result-announcement combo, so both send Y, N
     * or L.
     */
    private String[] countingOptions = {"None", "Yes", "No", "Late"};
    private String[] inecOptions = {"None", "On Time", "No", "Late"};
    private String[] materialsOptions = {"None", "Yes", "No", "Insufficient"};
    private String[] violenceOptions = {"None", "Yes", "No"};
    private String[] fraudOptions = {"None", "Yes", "No"};
    private String[] policeOptions = {"None", "Helpful", "Biased",
        "Intimidating"};
    private String[] votingOptions = {"None", "Yes", "No"};
    private String[] accreditationOptions = {"None", "On Time", "Fail", "No"};
    /**
     * Filled with menuOptions in startApp; the entry order in that array is the on-screen order.
     */
    private List menuList;
    /**
     * The report combos below are created anew by showReportForm each time it runs, and SendReport
     * reads their selected indexes, so a report can only be sent after that form has been built.
     */
    private ComboBox inecCombo;
    private ComboBox materialsCombo;
    private ComboBox fraudCombo;
    private ComboBox violenceCombo;
    private ComboBox votingCombo;
    private ComboBox annoucementCombo;
    private ComboBox countingCombo;
    private ComboBox electionTypeCombo;
    private ComboBox policeCombo;
    private ComboBox accreditationCombo;
    /**
     * Built by showViewPUs over puList; command 14 deletes the record at its selected index and
     * then rebuilds the view.
     */
    private ComboBox puCombo;
    /**
     * Built by showReportForm from loadPuNumbers; SendReport looks up its selected index in
     * reportPuList.
     */
    private ComboBox reportPuCombo;
    /**
     * ShowFirstScreen and ShowPreference both replace these two fields, and SavePreference reads
     * whichever pair was created last.
     */
    private TextField profilePuField;
    private TextField profileNameField;
    private TextField resultField;
    private TextField friendPhoneField;
    /**
     * Shared by the add-code form (12 characters at most) and the feedback form (150 at most);
     * addPU and SendFeedback each read whichever field the last of those forms created.
     */
    private TextField inputField;
    private Form reportForm;
    /**
     * Also reused by showFeedbackForm for the feedback screen, so it holds whichever of the two
     * forms was opened last.
     */
    private Form puInputForm;
    private Label splashLabel;
    private MenuOptions[] menuOptions;
    private boolean isTouchScreen;
    /**
     * Both start as empty arrays rather than null; loadPuNumbers returns reportPuList unchanged
     * when no profile exists, so before any successful load callers get a zero-length array.
     */
    private String[] puList = new String[0];
    private String[] reportPuList = new String[0];

    /**
     * Builds the whole interface on each call. Under MIDP, startApp can run again after pauseApp,
     * and each time it repeats the splash delay, rebuilds the menu and re-checks the profile.
     */
    public void startApp() {

        //install the virtual keypad
        VKBImplementationFactory.init();
        // Display.init must come before any LWUIT form or dialog is used; the keypad factory is
        // set up just ahead of it so the display is created with it.
        Display.init(this);
        Display.getInstance().setThirdSoftButton(true);

        // Touch devices also get a 100 ms tactile response here and fire-on-click on the menu list
        // further down.
        isTouchScreen = Display.getInstance().isTouchScreenDevice();
        if (isTouchScreen) {
            UIManager.getInstance().getLookAndFeel().setTactileTouchDuration(
                    100);
        }

        // Every icon starts as null and all the loads share one try block, so if one image fails
        // to load, it and every icon after it stay null and the menu entries are built with those
        // null images.
        Image contact = null;
        Image friend = null;
        Image help = null;
        Image facebook = null;
        Image party = null;
        Image report = null;
        Image twitter = null;
        Image profile = null;
        Image feedback = null;
        Image inec = null;
        Image police = null;
        Image add = null;

        // create the splash screen
        try {
            logoImage = Image.createImage("/icons/revodalogo.png");
            splashLabel = new Label(logoImage);
            splashLabel.setAlignment(Component.CENTER);
            profile = Image.createImage("/icons/profile.png");
            contact = Image.createImage("/icons/contact.png");
            friend = Image.createImage("/icons/friend.png");
            help = Image.createImage("/icons/help.png");
            party = Image.createImage("/icons/party.png");
            report = Image.createImage("/icons/report.png");
            facebook = Image.createImage("/icons/facebook.png");
            twitter = Image.createImage("/icons/twitter.png");
            feedback = Image.createImage("/icons/feedback.png");
            inec = Image.createImage("/icons/inec.png");
            police = Image.createImage("/icons/police.png");
            add = Image.createImage("/icons/add.png");

        } catch (Exception e) {
        }

        // Each MenuOptions gets this MIDlet, a title, a subtitle and an icon; twelve entries,
        // indexes 0 to 11, in the order they are listed on screen.
        menuOptions = new MenuOptions[12];
        menuOptions[0] = new MenuOptions(this, "Profile",
                "Register your phone", profile);
        menuOptions[1] = new MenuOptions(this, "Report", "Make a Report",
                report);
        menuOptions[2] = new MenuOptions(this, "Call", "Contact CivicNet", contact);
        menuOptions[3] = new MenuOptions(this, "Share", "Tell a Friend",
                friend);
        menuOptions[4] = new MenuOptions(this, "Parties", "Party Acronyms",
                party);
        menuOptions[5] = new MenuOptions(this, "Facebook", "Share on Facebook",
                facebook);
        menuOptions[6] = new MenuOptions(this, "Twitter", "Tweet about it",
                twitter);
        menuOptions[7] = new MenuOptions(this, "Feedback", "Give us more info",
                feedback);
        menuOptions[8] = new MenuOptions(this, "INEC", "INEC Hotlines", inec);
        menuOptions[9] = new MenuOptions(this, "Police", "Police Hotlines",
                police);
        menuOptions[10] = new MenuOptions(this, "Add PUs", "For Multiple PUs",
                add);
        menuOptions[11] = new MenuOptions(this, "Help", "Help using app", help);

        Image miniImage = null;
        Label miniLabel = null;
        try {
            // The small logo goes above the menu list; ShowFirstScreen loads the same image again
            // for its own form.
            miniImage = Image.createImage("/icons/revoda_mini.png");
            miniLabel = new Label(miniImage);
            miniLabel.setFocusable(false);
            miniLabel.setAlignment(Component.CENTER);
        } catch (Exception e) {
        }

        try {

            // The theme is applied before any form is shown; if the resource cannot be opened, a
            // dialog shows the error message and the app continues with the default look.
            Resources res = Resources.open("/smartrevoda.res");
            UIManager.getInstance().setThemeProps(res.getTheme("default"));

        } catch (Exception e) {
            e.printStackTrace();
            Dialog.show("Exception", e.getMessage(), "OK", null);
        }

        // Show the spash screen
        try {
            // The splash form slides out vertically over 300 ms when the next form replaces it.
            Form splashForm = new Form("");
            splashForm.setLayout(new BorderLayout());
            splashForm.addComponent(BorderLayout.CENTER, splashLabel);
            splashForm.setTransitionOutAnimator(CommonTransitions.createSlide(
                    CommonTransitions.SLIDE_VERTICAL, false, 300));
            splashForm.show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // Blocks the calling thread for five seconds while the splash form is on screen; the
            // menu list and main form are built only after this returns.
            Thread.sleep(5000);
        } catch (Exception ex) {
        }

        // Make Menu List
        menuList = new List(menuOptions);
        menuList.setFixedSelection(1);
        menuList.setSmoothScrolling(true);
        // A background transparency of 0 makes the list itself transparent, so the theme
        // background of the container behind it shows through.
        menuList.getStyle().setBgTransparency(0);
        if (isTouchScreen) {
            menuList.setFireOnClick(true);
        }
        menuList.setListCellRenderer(new MyListRenderer(this));
        // menulistActionListener receives this MIDlet and is attached to the list, so selecting a
        // menu entry is handled outside this class.
        menulistActionListener ml = new menulistActionListener(this);
        menuList.addActionListener(ml);

        // Stacks the small logo on top of the menu list inside the centre of the main form.
        Container listContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        listContainer.addComponent(miniLabel);
        listContainer.addComponent(menuList);

        // Main form layout
        mainForm = new Form("ReVoDa Mobile");
        mainForm.setLayout(new BorderLayout());
        // The form itself does not scroll; the list handles its own scrolling inside the centre
        // area.
        mainForm.setScrollable(false);
        mainForm.addComponent(BorderLayout.CENTER, listContainer);

        mainForm.addCommand(exitCommand);
        mainForm.addCommand(aboutCommand);
        // Routes the Exit (1) and About (4) commands of the main form to actionPerformed.
        mainForm.setCommandListener(this);

        // Has a preference already been set?
        hasPreference = hasPreference();
        System.out.println(hasPreference);

        if (hasPreference == true) {
            // Goto the main screen
            mainForm.show();
        } else {
            ShowFirstScreen();
        }
    }

    /**
     * Nothing is held open between calls: each record store is opened and closed within one
     * operation, so pausing and destroying need no cleanup here.
     */
    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    /**
     * Handles every command whose form set this MIDlet as its listener. The command's numeric id
     * picks the branch, and an id with no matching case does nothing.
     */
    public void actionPerformed(ActionEvent e) {
        Command c = e.getCommand();
        switch (c.getId()) {
            case 1: // Exit
                // Dialog.show returns true only when the first button, "Yes", is chosen; Cancel
                // leaves the app running.
                boolean result = Dialog.show("ReVoDa Mobile",
                        "Do you want to quit?", "Yes", "Cancel");
                if (result == true) {
                    this.notifyDestroyed();
                }
                break;
            case 3:
                mainForm.show();
                break;
            // A new about form is built on every selection, and the about text is read from the
            // resource each time.
            case 4: // about
                // init the about form
                Form aboutForm = new Form("ReVoDa Mobile - About");
                aboutForm.setScrollable(false);
                aboutForm.setLayout(new BorderLayout());
                TextArea aboutTxt = new TextArea(10, 5, 10);
                aboutTxt.setText(ShowResFile("/text/about.txt"));
                aboutTxt.setEditable(false);
                aboutForm.addComponent(BorderLayout.CENTER, aboutTxt);
                aboutForm.addCommand(new AboutBackCommand(this, "Back"));
                aboutForm.setTransitionOutAnimator(CommonTransitions.
                        createSlide(CommonTransitions.SLIDE_HORIZONTAL, false,
                        300));
                aboutForm.show();
                break;
            // The friend's number comes from the field created by showFriendForm, so that form
            // must have been shown first.
            case 6: // send sms ( tell a friend )
                // The share SMS is sent to the number in the friend field, and once it is sent the
                // share counter is increased by one.
                if (!sendSms("I've been using this tool (ReVoDa Mobile) to create reports for the elections "
                        + "& thought you might like to try it out."
                        + "Download from http://reporting-app.example",
                        friendPhoneField.getText())) {
                    // sendSms has already shown its own error dialog, so a failed send leaves the
                    // counter and the phone field unchanged.
                    break;
                }

                // Update Share Counter
                this.UpdateShareCounter();

                // Clear Field
                friendPhoneField.setText("");

                Dialog.show("ReVoDa Mobile", "SMS sent.", "OK", null);
                break;
            // Sent from the report form; SendReport reads the combos and result field that
            // showReportForm created.
            case 7: // create "sms report"
                SendReport();
                break;
            // The Update command on the profile form built by ShowPreference.
            case 8:
                SavePreference();
                break;
            // The About command on the registration form; it uses its own back command so the user
            // can return to that form.
            case 10:
                // splash screen about
                Form aboutSpForm = new Form("ReVoDa Mobile - About");
                aboutSpForm.setScrollable(false);
                aboutSpForm.setLayout(new BorderLayout());
                TextArea aboutSpTxt = new TextArea(10, 5, 10);
                aboutSpTxt.setText(ShowResFile("/text/about.txt"));
                aboutSpTxt.setEditable(false);
                aboutSpForm.addComponent(BorderLayout.CENTER, aboutSpTxt);
                aboutSpForm.addCommand(new AboutSplashBackCommand(this, "Back"));
                aboutSpForm.setTransitionOutAnimator(CommonTransitions.
                        createSlide(CommonTransitions.SLIDE_HORIZONTAL, false,
                        300));
                aboutSpForm.show();
                break;



            // Add here the new menu items ids
            case 11: //feedback
                SendFeedback();
                break;
            // The REC List command on the hotlines form opens a read-only view of rec.txt with its
            // own back command.
            case 12: // rec list
                Form recForm = new Form("ReVoDa Mobile - Resident Electoral Commissioners");
                recForm.setScrollable(false);
                recForm.setLayout(new BorderLayout());
                TextArea recTxt = new TextArea(10, 5, 10);
                recTxt.setText(ShowResFile("/text/rec.txt"));
                recTxt.setEditable(false);
                recForm.addComponent(BorderLayout.CENTER, recTxt);
                recForm.addCommand(new RecBackCommand(this, "Back"));
                recForm.setTransitionOutAnimator(CommonTransitions.
                        createSlide(CommonTransitions.SLIDE_HORIZONTAL, false, 300));
                recForm.show();
                break;
            // The Add command on the add-code form.
            case 13:
                addPU();
                break;
            // Passes the selected index of the combo from the last showViewPUs call to
            // DB.deleteRecord, then rebuilds the view so the combo matches the store again. Any
            // exception is only printed, and no dialog tells the user.
            case 14:
                System.out.print(puCombo.getSelectedIndex());
                // Delete Record Data
                try {
                    DB pu = new DB(this, "pu");
                    pu.deleteRecord(puCombo.getSelectedIndex());
                    pu.close();
                    Dialog.show("ReVoDa Mobile", "PU Deleted!", "OK", null);
                    showViewPUs();

                } catch (Exception ex) {
                    System.out.println(ex.toString());
                }
                break;
            // Browse on the add-code form opens the list of stored codes.
            case 15:
                showViewPUs();
                break;
            // Add on the stored-codes view goes back to the add-code form.
            case 16:
                showAddPUForm();
                break;
        }
    }

    /**
     * Returns true when the "pref" store holds at least one record. The count is taken before
     * closing, and a failure while closing is ignored, so it never changes the answer.
     */
    private boolean hasPreference() {
        DB db = new DB(this, "pref");
        int count = db.count();
        try {
            db.close();
        } catch (Exception e) {
        }
        if (count < 1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Wraps the trimmed feedback as " +fb={text} " and sends it with the same 155-character split
     * as SendReport. For example, "late" gives the 12-character body " +fb={late} " and one SMS
     * "RVD  +fb={late}", because the final space is never sent. With the 150-character field
     * limit, the body can reach 158 characters, which goes out as two messages carrying 155 and 2
     * body characters.
     */
    public void SendFeedback() {

        // Text that is only whitespace counts as empty, and nothing is sent.
        if (inputField.getText().trim().equals("")) {
            Dialog.show("ReVoDa Mobile - Error", "No information entered",
                    "OK", null);
            return;
        }

        StringBuffer sb = new StringBuffer("");
        sb.append(" +fb={");
        sb.append(inputField.getText().trim());
        sb.append("} ");


        int max = sb.toString().length(); // the total number of characters
        int i = 0;
        String message = null;
        // each SMS could be a max of 160 characters.
        String header = "RVD ";
        // If a later piece fails, the earlier pieces have already gone out; the method returns
        // without the success dialog and keeps the text in the field.
        for (i = 0; i < max - 1; i = i + 155) {
            if ((max - i) > 155) {
                // more than one SMS needed
                message = header + sb.toString().substring(i, i + 155);

            } else {
                message = header + sb.toString().substring(i, i + (max - i - 1));
            }
            // send the sms
            if (!sendSms(message, getAppProperty("SMSnumber"))) {
                return;
            }
        }

        Dialog.show("ReVoDa Mobile", "Feedback sent Successfully.", "OK", null);

        // Clear Field
        inputField.setText("");

        // The field is cleared only after every piece has been sent.
        mainForm.show();
    }

    /**
     * Builds one report from the report-form combos and result field and sends it to the SMSnumber
     * property. Keys follow a fixed order (pu, elec, inec, mate, vote, accr, coll, anno, viol,
     * frau, polc, then result), and a combo left at None adds nothing. For example, a 12-character
     * code with Presidential chosen and nothing else gives " +pu=<code> +elec=Pre +result={} ",
     * which is 39 characters and goes out as one SMS of 42 characters.
     */
    public void SendReport() {

        int i = 0;

        String pu = "";
        String name = "";

        String inec = "";
        String materials = "";
        String violence = "";
        String election = "";
        String fraud = "";
        String police = "";
        String voting = "";
        String accreditation = "";
        String counting = "";
        String annoucement = "";

        // Check to see if an election type has been selected
        if (electionTypeCombo.getSelectedIndex() == 0) {
            Dialog.show("ReVoDa Mobile - Error",
                    "'Election Type' has not been selected.", "OK", null);
            return;
        }

        // loadPuNumbers puts the profile code last, after any stored codes. A length of 1 means no
        // extra codes are stored, so the profile record is read directly; a longer array means the
        // user picks a code in the polling-unit combo. The call also refreshes reportPuList, which
        // the other branch indexes, so the combo's entries and that array line up only while both
        // stores are unchanged.
        String[] puNumbers = loadPuNumbers();
        // Get Preference, if no PU(s) have been set
        if (puNumbers.length == 1) {

            try {
                // Get PU from Preference
                DB pref = new DB(this, "pref");
                int count = pref.count();
                // Without a profile record, the report cannot name a polling unit, so it stops
                // here with an error.
                if (count < 1) {
                    Dialog.show("ReVoDa Mobile - Error",
                            "Please setup your profile first.", "OK", null);
                    pref.close();
                    return;
                }
                RecordEnumeration records = pref.enumerate();
                // Each record overwrites pu and name, so if the store held more than one record,
                // the last one enumerated would be used.
                while (records.hasNextElement()) {
                    byte[] record = records.nextRecord();
                    //Decode the data...
                    ByteArrayInputStream bais = new ByteArrayInputStream(record);
                    DataInputStream dis = new DataInputStream(bais);
                    pu = dis.readUTF();
                    System.out.println(pu);
                    name = dis.readUTF();
                    System.out.println(name);
                }
                pref.close();
                records.destroy();
            } catch (Exception e) {
                System.out.println(e.toString());
            }

        } else {
            pu = reportPuList[reportPuCombo.getSelectedIndex()];

        }
        StringBuffer sb = new StringBuffer("");

        // non-redundant fields
        sb.append(" +pu=");
        sb.append(pu);

        // redundant fields
        election = electionTypeOptions[electionTypeCombo.getSelectedIndex()];
        sb.append(election.equals("None") ? "" : " +elec="
                + election.substring(0, 3));

        // The remaining combos send only the first letter, so On Time becomes O and Late becomes
        // L. Within each array the first letters all differ, so each code maps back to one answer.
        inec = inecOptions[inecCombo.getSelectedIndex()];
        sb.append(inec.equals("None") ? "" : " +inec="
                + inec.substring(0, 1));

        materials = materialsOptions[materialsCombo.getSelectedIndex()];
        sb.append(materials.equals("None") ? "" : " +mate="
                + materials.substring(0, 1));

        voting = votingOptions[votingCombo.getSelectedIndex()];
        sb.append(voting.equals("None") ? "" : " +vote="
                + voting.substring(0, 1));

        accreditation = accreditationOptions[accreditationCombo.
                getSelectedIndex()];
        sb.append(accreditation.equals("None") ? ""
                : " +accr=" + accreditation.substring(0, 1));

        // Vote counting is sent under the key coll.
        counting = countingOptions[countingCombo.getSelectedIndex()];
        sb.append(counting.equals("None") ? "" : " +coll="
                + counting.substring(0, 1));

        // The announcement combo was built from countingOptions, so it must be indexed with that
        // same array; its codes are Y, N or L.
        annoucement = countingOptions[annoucementCombo.getSelectedIndex()];
        sb.append(annoucement.equals("None") ? "" : " +anno="
                + annoucement.substring(0, 1));

        violence = violenceOptions[violenceCombo.getSelectedIndex()];
        sb.append(violence.equals("None") ? "" : " +viol="
                + violence.substring(0, 1));

        fraud = fraudOptions[fraudCombo.getSelectedIndex()];
        sb.append(fraud.equals("None") ? "" : " +frau="
                + fraud.substring(0, 1));

        police = policeOptions[policeCombo.getSelectedIndex()];
        sb.append(police.equals("None") ? "" : " +polc="
                + police.substring(0, 1));

        // The result text is free-form, as the form suggests (for example "cnpp=20 anpp=5"), and
        // the braces let the receiver find where it starts and ends even though it contains
        // spaces.
        sb.append(" +result={");
        sb.append(resultField.getText().trim());
        sb.append("} ");


        int max = sb.toString().length(); // the total number of characters
        String message = null;
        // each SMS could be a max of 160 characters.
        String header = "RVD ";
        // The report goes out as one or more SMS. Each piece is the 4-character "RVD " header plus
        // at most 155 characters of body, so a full piece is 159 characters and stays under the
        // 160 limit that sendSms enforces. The body's last character, the space after "}", is not
        // sent, so no piece is left to send when only that space remains.
        for (i = 0; i < max - 1; i = i + 155) {
            // A body over 155 characters is split. For example, a 200-character body gives a first
            // piece of characters 0 to 154, and the next pass starts at i = 155.
            if ((max - i) > 155) {
                // more than one SMS needed
                message = header + sb.toString().substring(i, i + 155);

            } else {
                message = header + sb.toString().substring(i, i + (max - i - 1));
            }
            // send the sms
            if (!sendSms(message, this.getAppProperty("SMSnumber"))) {
                return;
            }


        }


        // Shown only after every piece of the report was sent; an earlier failure returns above
        // without reaching this.
        Dialog.show("ReVoDa Mobile", "SMS Report Generated Successfully.", "OK", null);
        mainForm.show();
    }

    /**
     * Opens a share page through the platform with preset text. The text is already URL-encoded
     * (plus signs for spaces, %23 for the hash sign), so it is appended as is. The menu is shown
     * again straight after the request, whatever its result.
     */
    public void SendTwitter() {
        // Send Tweeter message
        String twitter = "";
        String msg = "My+vote+will+count+in+2012.+I+have+downloaded+%23ReVoDa"
                + "+Mobile+app+to+become+a+citizen+reporter."
                + "%23RSVP";
        twitter = "http://twitter.com/share?url=http://reporting-app.example&via=CivicNet&text=" + msg;

        openUrl(twitter);

        mainForm.show();

    }

    /**
     * Same pattern as SendTwitter: a fixed, already-encoded share address is handed to the
     * platform and the menu is shown again whatever the outcome.
     */
    public void SendFacebook() {
        // Send Facebook message
        String facebook = "";
        facebook = "http://m.facebook.com/sharer.php?u=http%3A%2F%2Freporting-app.example%2F&t=ReVoDa+Mobile+App+for+Election+Reporting";

        openUrl(facebook);

        mainForm.show();

    }

    /**
     * Checks the profile code, stores the profile in "pref" and then sends a registration SMS. The
     * length check uses the trimmed code, but the stored value is the untrimmed field text. Spaces
     * in the name become underscores in both the record and the SMS, so "first last" is saved and
     * sent as first_last.
     */
    public void SavePreference() {

        // Check for Polling Unit Number
        if (profilePuField.getText().trim().equals("")) {
            Dialog.show("ReVoDa Mobile - Error",
                    "No Polling Unit Number added.", "OK", null);
            return;
        }
        // Exactly 12 characters after trimming; the content is not checked, so letters pass as
        // well as digits.
        if (profilePuField.getText().trim().length() != 12) {
            Dialog.show("ReVoDa Mobile - Error",
                    "Invalid Polling Unit Number.", "OK", null);
            return;
        }
        try {
            // deleteRecordData is called before the add; readers of this store keep the last
            // record they enumerate, so the new profile has to be the one left for them.
            DB pref = new DB(this, "pref");
            // Delete Record Data
            pref.deleteRecordData();

            // Encode the data...
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);

            // The record layout is two UTF strings, code first and then name. SendReport,
            // ShowPreference and loadPuNumbers all read it in that order, so both sides have to
            // change together.
            dos.writeUTF(profilePuField.getText());
            dos.writeUTF(profileNameField.getText().replace(' ', '_'));

            dos.flush();
            dos.close();
            pref.add(baos.toByteArray());
            baos.close();
            pref.close();

            // The registration message is built as one SMS and is not split, for example "RVD
            // +pu=<code> +name=first_last +phone=<platform>". A long name can push it past 160
            // characters, and sendSms then refuses it.
            StringBuffer sb = new StringBuffer("");
            sb.append("RVD ");
            // The code was already checked as non-empty above, so the pu part is always included.
            sb.append(profilePuField.getText().trim().equals("") ? "" : " +pu=" + profilePuField.getText().trim());
            sb.append(profileNameField.getText().trim().equals("") ? "" : " +name=" + profileNameField.getText().trim().replace(' ', '_'));
            // SystemPlatform can return null, and the text "null" is then appended after +phone=.
            sb.append(" +phone=" + SystemPlatform());
            boolean smsc_env = false;
            // wireless.messaging.sms.smsc is the messaging property for the SMS service centre
            // address; the smsc part is added only when the device provides it.
            if (System.getProperty("wireless.messaging.sms.smsc") != null) {
                smsc_env = true;
            }
            if (smsc_env) {
                sb.append(" +smsc=" + System.getProperty("wireless.messaging.sms.smsc"));
            }
            // If sending fails, the profile is already stored, so hasPreference will be true on
            // the next start. The form stays open with only the sendSms error shown.
            if (!sendSms(sb.toString(), this.getAppProperty("SMSnumber"))) {
                return;
            }


            Dialog.show("ReVoDa Mobile", "Profile Registered.", "OK", null);
            mainForm.show();
        } catch (Exception e) {
            Dialog.show("ReVoDa Mobile - Error", e.toString(), "OK", null);
        }


    }

    /**
     * Keeps a running count of sent share messages in the "share" store. An empty store starts the
     * count at 1; otherwise the int in record 1 is read and incremented, so 4 becomes 5. Any
     * exception, including record 1 being absent or not holding an int, is swallowed without a
     * message.
     */
    public void UpdateShareCounter() {
        // Update Share Counter
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        int shareCount = 1;

        try {
            DB sc = new DB(this, "share");
            int count = sc.count();
            if (count > 0) {
                byte[] record = sc.getRecord(1);
                //Decode the data...
                ByteArrayInputStream bais = new ByteArrayInputStream(record);
                DataInputStream dis = new DataInputStream(bais);
                shareCount = dis.readInt();
                shareCount++;

            }
            dos.writeInt(shareCount);
            dos.flush();
            dos.close();
            // The new count replaces the old one as record id 1.
            sc.deleteRecordData();
            sc.add(baos.toByteArray());
            baos.close();
            sc.close();
        } catch (Exception ex) {
        }



    }

    /**
     * Sends "RVD +FriendCount=N" to the SMSnumber property, for example "RVD +FriendCount=3". It
     * reads the same record 1 that UpdateShareCounter writes and sends 0 when the store is empty.
     * Store errors are swallowed without a message, and a failed send returns before the
     * confirmation dialog.
     */
    public void SendShareCounter() {
        int shareCount = 0;

        try {
            DB sc = new DB(this, "share");
            int count = sc.count();
            if (count > 0) {
                byte[] record = sc.getRecord(1);
                //Decode the data...
                ByteArrayInputStream bais = new ByteArrayInputStream(record);
                DataInputStream dis = new DataInputStream(bais);
                shareCount = dis.readInt();
            }
            sc.close();
            StringBuffer sb = new StringBuffer("");
            sb.append("RVD +FriendCount=");
            sb.append(String.valueOf(shareCount));
            if (!sendSms(sb.toString(), getAppProperty("SMSnumber"))) {
                return;
            }
            Dialog.show("ReVoDa Mobile", "SMS sent.", "OK", null);

            mainForm.show();
        } catch (Exception ex) {
        }
    }

    /**
     * Builds the first-run registration form with new profile fields, a help text, a Register and
     * a Call button side by side, and the Exit (1) and splash About (10) commands. The two buttons
     * get listener objects given this MIDlet, while the commands go to actionPerformed.
     */
    public void ShowFirstScreen() {
        System.out.println("Form created");
        Image miniImage = null;
        Label miniLabel = null;
        try {
            miniImage = Image.createImage("/icons/revoda_mini.png");
            miniLabel = new Label(miniImage);
            miniLabel.setFocusable(false);
            miniLabel.setAlignment(Component.CENTER);
        } catch (Exception e) {
        }

        // firstForm and both profile fields are replaced, so any text typed into an earlier
        // profile form is dropped.
        firstForm = new Form("ReVoDa Mobile");
        profilePuField = new TextField();
        profileNameField = new TextField();

        // Help text
        TextArea helpText = new TextArea();
        helpText.setText("Please enter your details and click [Register]"
                + " to register this phone on the CivicNet Network.");
        helpText.setEditable(false);
        helpText.setBorderPainted(false);
        helpText.setRows(2);
        helpText.setGrowByContent(true);
        helpText.getStyle().setFgColor(0x000000);

        Label puLabel = new Label("Polling Unit Code *");
        Label nameLabel = new Label("Full Name");
        Label mandatoryLabel = new Label("* Mandatory Field");
        mandatoryLabel.getStyle().setFgColor(0xff0000);


        firstForm.setScrollable(true);
        // Exit and About on this form are handled by actionPerformed; the Register button has its
        // own listener instead of a command.
        firstForm.setCommandListener(this);

        // Create Layout
        firstForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));

        // Create PU fields
        Container c2 = new Container(new BorderLayout());
        c2.addComponent(BorderLayout.NORTH, puLabel);
        c2.addComponent(BorderLayout.CENTER, profilePuField);

        // Create Name fields
        Container c3 = new Container(new BorderLayout());
        c3.addComponent(BorderLayout.NORTH, nameLabel);
        c3.addComponent(BorderLayout.CENTER, profileNameField);
        // The mandatory note sits under the name field, but it refers to the polling-unit code
        // marked with an asterisk.
        c3.addComponent(BorderLayout.SOUTH, mandatoryLabel);

        Button registerButton = new Button("Register");
        registerButton.addActionListener(new RegisterListener(this));

        Button callButton = new Button("Call CivicNet");
        callButton.addActionListener(new CallContactListener(this));
        Container c7 = new Container(new BoxLayout(BoxLayout.X_AXIS));
        c7.addComponent(registerButton);
        c7.addComponent(callButton);


        // Build Header
        firstForm.addComponent(miniLabel);
        firstForm.addComponent(helpText);
        firstForm.addComponent(c2);
        firstForm.addComponent(c3);
        firstForm.addComponent(c7);

        firstForm.addCommand(exitCommand);
        firstForm.addCommand(aboutSplashCommand);
        firstForm.setTransitionOutAnimator(CommonTransitions.createSlide(
                CommonTransitions.SLIDE_HORIZONTAL, false, 300));
        firstForm.show();
    }

    /**
     * Reads the stored profile and opens an edit form filled with it; Update (8) runs
     * SavePreference and Back (3) returns to the menu. With no record, or a read failure, both
     * fields start empty. The name is shown as stored, so underscores saved in place of spaces
     * appear here and stay on the next save.
     */
    public void ShowPreference() {
        String pu = "";
        String name = "";
        try {
            // Get PU from Preference
            DB pref = new DB(this, "pref");
            RecordEnumeration records = pref.enumerate();
            while (records.hasNextElement()) {
                byte[] record = records.nextRecord();
                //Decode the data...
                ByteArrayInputStream bais = new ByteArrayInputStream(record);
                DataInputStream dis = new DataInputStream(bais);
                pu = dis.readUTF();
                System.out.println(pu);
                name = dis.readUTF();
                System.out.println(name);
            }
            pref.close();
            records.destroy();
        } catch (Exception e) {
        }

        // Reuses the firstForm field, so after this runs, getFirstForm returns the profile editor
        // rather than the registration form.
        firstForm = new Form("ReVoDa Mobile - Profile");
        profilePuField = new TextField();
        profilePuField.setText(pu);
        profileNameField = new TextField();
        profileNameField.setText(name);

        // Help text
        TextArea helpText = new TextArea();
        helpText.setBorderPainted(false);
        helpText.setEditable(false);
        helpText.setText("Update your details and click [Update]"
                + " menu to update your profile on the CivicNet Network.");
        helpText.setFocusable(false);
        helpText.setRows(2);
        helpText.setGrowByContent(true);
        helpText.getStyle().setFgColor(0x000000);

        // Construct the labels
        Label mandatoryLabel = new Label("* Mandatory field");
        mandatoryLabel.getStyle().setFgColor(0xff0000);

        Label puLabel = new Label("Polling Unit Code*");
        Label nameLabel = new Label("Full Name");
        Label separator = new Label("");

        separator.setFocusable(true);


        firstForm.setScrollable(true);
        firstForm.setCommandListener(this);

        // Create Layout
        firstForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));

        // Create PU fields
        Container c2 = new Container(new BorderLayout());
        c2.addComponent(BorderLayout.NORTH, puLabel);
        c2.addComponent(BorderLayout.CENTER, profilePuField);

        // Create Name fields
        Container c3 = new Container(new BorderLayout());
        c3.addComponent(BorderLayout.NORTH, nameLabel);
        c3.addComponent(BorderLayout.CENTER, profileNameField);

        Container c4 = new Container(new BorderLayout());
        c4.addComponent(BorderLayout.CENTER, mandatoryLabel);

        Container c5 = new Container(new BorderLayout());
        c5.addComponent(BorderLayout.CENTER, helpText);

        // Build Header
        firstForm.addComponent(c5);
        firstForm.addComponent(c2);
        firstForm.addComponent(c3);
        firstForm.addComponent(c4);
        firstForm.addComponent(separator);

        firstForm.addCommand(new Command("Back", 3));
        firstForm.addCommand(new Command("Update", 8));
        firstForm.setTransitionOutAnimator(CommonTransitions.createSlide(
                CommonTransitions.SLIDE_HORIZONTAL, false, 300));
        firstForm.show();
    }

    /**
     * Builds the form for adding one extra polling-unit code: Add (13) runs addPU, Browse (15)
     * opens the stored list and Back (3) returns to the menu. It replaces inputField, so addPU
     * reads this form's field until the feedback form replaces it.
     */
    private void showAddPUForm() {

        puInputForm = new Form("ReVoDa Mobile - PUs");
        puInputForm.setScrollable(true);
        puInputForm.setCommandListener(this);
        puInputForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));

        // Create number field
        inputField = new TextField();
        // The 12-character limit matches the exact length addPU requires.
        inputField.setMaxSize(12);

        // Help text
        String help = "Enter a Polling Unit Code and click the"
                + " [Add] menu. ";
        TextArea helpText = new TextArea();
        helpText.setBorderPainted(false);
        helpText.setEditable(false);
        helpText.setText(help);
        helpText.setRows(2);
        helpText.setGrowByContent(true);
        helpText.setFocusable(false);
        helpText.getStyle().setFgColor(0x000000);

        Container inputFieldContainer = new Container(new BorderLayout());
        inputFieldContainer.addComponent(BorderLayout.NORTH, helpText);
        inputFieldContainer.addComponent(BorderLayout.CENTER, inputField);

        // Build Header
        puInputForm.addComponent(inputFieldContainer);

        puInputForm.addCommand(new Command("Back", 3));
        puInputForm.addCommand(new Command("Add", 13));
        puInputForm.addCommand(new Command("Browse", 15));
        puInputForm.setTransitionOutAnimator(CommonTransitions.createSlide(
                CommonTransitions.SLIDE_HORIZONTAL, false, 300));
        puInputForm.show();

    }

    /**
     * Checks that the code is non-empty and exactly 12 characters after trimming, then appends it
     * as one UTF string to the "pu" store. Nothing checks for an existing code, so adding the same
     * code twice stores two records. On failure the error is only printed and the form stays on
     * screen.
     */
    public void addPU() {
        // Check for Polling Unit Number
        if (inputField.getText().trim().equals("")) {
            Dialog.show("ReVoDa Mobile - Error",
                    "No Polling Unit Number added.", "OK", null);
            return;
        }
        if (inputField.getText().trim().length() != 12) {
            Dialog.show("ReVoDa Mobile - Error",
                    "Invalid Polling Unit Number.", "OK", null);
            return;
        }
        try {

            DB pu = new DB(this, "pu");
            // Encode the data...
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            // The untrimmed text is stored; only the check above trims it.
            dos.writeUTF(inputField.getText());
            dos.flush();
            dos.close();
            pu.add(baos.toByteArray());
            pu.close();
            baos.close();

            Dialog.show("ReVoDa Mobile", "PU successfully added.", "OK", null);

            // Clear Fields
            inputField.setText("");
            // The menu is shown after the add; the next report form will offer the new code,
            // because loadPuNumbers reads the store again.
            mainForm.show();

        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    /**
     * Loads every stored code into puList in enumeration order and shows them in a combo; Delete
     * (14) removes the selected one and Add (16) returns to the add form. puList is sized from the
     * count before enumeration, so an exception part-way leaves the remaining slots null, and the
     * form is still built.
     */
    private void showViewPUs() {
        String pu = null;

        // Get PU(s) from the PU store
        int i = 0;
        int count;
        try {
            DB db = new DB(this, "pu");
            count = db.count();
            System.out.print(count);
            puList = new String[count];
            RecordEnumeration records = db.enumerate();
            while (records.hasNextElement()) {
                byte[] record = records.nextRecord();
                //Decode the data...
                ByteArrayInputStream bais = new ByteArrayInputStream(record);
                DataInputStream dis = new DataInputStream(bais);
                pu = dis.readUTF();
                System.out.println(pu);
                puList[i++] = pu;
                System.out.print(i);
            }
            records.destroy();
            db.close();
        } catch (Exception e) {
            System.out.println(e.toString());
        }

        viewPUsForm = new Form("View PUs");
        viewPUsForm.setScrollable(true);
        viewPUsForm.addCommandListener(this);

        // Create layout
        viewPUsForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));

        // main form
        Label puLabel = new Label("Polling Unit Code");
        Label separator = new Label("");

        // The combo shows puList as it is now; command 14 relies on its indexes matching the
        // store's order.
        puCombo = new ComboBox(puList);
        puCombo.setListCellRenderer(new checkBoxRenderer());

        // Help text
        String help = "To delete, select Polling Unit Code and click"
                + " the [Delete] menu.";
        TextArea helpText = new TextArea();
        helpText.setBorderPainted(false);
        helpText.setEditable(false);
        helpText.setText(help);
        helpText.setRows(2);
        helpText.setGrowByContent(true);
        helpText.setFocusable(false);
        helpText.getStyle().setFgColor(0x000000);

        Container puCombocontainer = new Container(new BorderLayout());
        puCombocontainer.addComponent(BorderLayout.NORTH, puLabel);
        puCombocontainer.addComponent(BorderLayout.CENTER, puCombo);

        Container helpTextContainer = new Container(new BorderLayout());
        helpTextContainer.addComponent(BorderLayout.CENTER, helpText);

        // Build Header
        viewPUsForm.addComponent(helpTextContainer);
        viewPUsForm.addComponent(puCombocontainer);

        viewPUsForm.addComponent(separator);

        viewPUsForm.addCommand(new Command("Back", 3));
        viewPUsForm.addCommand(new Command("Add", 16));
        viewPUsForm.addCommand(new Command("Delete", 14));
        viewPUsForm.setTransitionOutAnimator(CommonTransitions.createSlide(
                CommonTransitions.SLIDE_HORIZONTAL, false, 300));
        viewPUsForm.show();
    }

    /**
     * Returns the codes offered in the report form: every code in the "pu" store in enumeration
     * order, then the profile code in the last slot. Stored codes A and B with profile P give [A,
     * B, P]; with no stored codes the result is just [P]. Without a profile record the old
     * reportPuList is returned unchanged. Each load also replaces reportPuList, which SendReport
     * indexes.
     */
    private String[] loadPuNumbers() {
        int count;
        int i = 0;
        String pu = "";

        // Get PU from Preference
        try {
            DB pref = new DB(this, "pref");
            count = pref.count();
            if (count < 1) {
                pref.close();
                return reportPuList;
            }
            RecordEnumeration records = pref.enumerate();
            // As in SendReport, each record overwrites pu, so the last profile record enumerated
            // becomes the final entry.
            while (records.hasNextElement()) {
                byte[] record = records.nextRecord();
                //Decode the data...
                ByteArrayInputStream bais = new ByteArrayInputStream(record);
                DataInputStream dis = new DataInputStream(bais);
                pu = dis.readUTF();
                System.out.println(pu);
                String name = dis.readUTF();
                System.out.println(name);
            }
            pref.close();
            records.destroy();

        } catch (Exception e) {
            // If the profile cannot be read, pu stays empty and an empty string ends up in the
            // last slot.
            System.out.println(e.toString());
        }


        try {
            DB puStore = new DB(this, "pu");
            // One slot more than the stored count, kept for the profile code written after the
            // loop.
            reportPuList = new String[puStore.count() + 1];
            RecordEnumeration records = puStore.enumerate();
            while (records.hasNextElement()) {
                byte[] record = records.nextRecord();
                //Decode the data...
                ByteArrayInputStream bais = new ByteArrayInputStream(record);
                DataInputStream dis = new DataInputStream(bais);
                String storedPu = dis.readUTF();
                System.out.println(storedPu);
                reportPuList[i] = storedPu;
                i++;
            }
            reportPuList[i] = pu;
            records.destroy();
            puStore.close();
        } catch (Exception e) {
            System.out.println(e.toString());
        }

        return reportPuList;
    }

    private static boolean sendSms(String message, String number) {

        // These checks reject an empty message, a message over 160 characters, or an empty number
        // by showing a dialog, so nothing is sent. A null number would throw before the try block.
        // The result is true only when the message was sent, so that callers report no failure
        // as success.
        if (message.length() == 0) {
            Dialog.show("ReVoDa Mobile - Error",
                    "SMS Error: No message included.", "OK", null);
            return false;
        }
        if (message.length() > 160) {
            Dialog.show("ReVoDa Mobile - Error",
                    "SMS message is more than 160 characters.", "OK", null);
            return false;
        }

        if (number.length() == 0) {
            Dialog.show("ReVoDa Mobile - Error",
                    "No Phone Number included.", "OK", null);
            return false;
        }

        MessageConnection messageConnection = null;
        try {
            String addr = "sms://" + number;
            messageConnection = (MessageConnection) Connector.
                    open(addr);
            TextMessage txtMessage = (TextMessage) messageConnection.
                    newMessage(MessageConnection.TEXT_MESSAGE);
            txtMessage.setPayloadText(message);
            messageConnection.send(txtMessage);
        } catch (Exception ex) {
            Dialog.show("ReVoDa Mobile - Error", "An error has occured.", "Ok",
                    null);
            return false;
        } finally {
            // The connection is closed after each message, whether it was sent or not.
            if (messageConnection != null) {
                try {
                    messageConnection.close();
                } catch (Exception e) {
                }
            }
        }
        return true;
    }

    /**
     * Asks the platform to dial, adding a leading + unless the number already contains one
     * anywhere, so "123" becomes "tel:+123". The value returned is platformRequest's answer, which
     * under MIDP is true when the MIDlet must exit before the request can proceed, not whether the
     * call went through. A thrown exception gives false.
     */
    private boolean dialNumber(String number) {
        boolean result = false;
        try {
            if (number.indexOf("+") != -1) {
                result = this.platformRequest("tel:" + number);
            } else {
                result = this.platformRequest("tel:+" + number);
            }

        } catch (Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * The platform's boolean answer is discarded and any exception is ignored, so callers cannot
     * tell whether the address was opened.
     */
    private void openUrl(String url) {
        try {
            this.platformRequest(url);
        } catch (Exception e) {
        }
    }

    /**
     * Reads a bundled text resource one byte at a time and turns each byte into one char, so only
     * single-byte text shows as written. A missing resource makes read fail on a null stream, and
     * this, like any read error, returns null to the caller that sets it as TextArea text.
     */
    public String ShowResFile(String resFile) {

        InputStream is = getClass().getResourceAsStream(resFile);
        StringBuffer sb = new StringBuffer();
        try {
            int i = 0;
            while ((i = is.read()) != -1) {
                sb.append((char) i);
            }
            is.close();
        } catch (Exception ex) {
            return null;
        }

        return sb.toString();

    }

    /**
     * Returns the microedition.platform property up to its first slash, so "ABC/1.0" gives "ABC".
     * With no slash, substring is given -1 and throws, and null is returned. A null property is
     * appended as the text "null", which has no slash and also gives null.
     */
    public String SystemPlatform() {
        StringBuffer sb = new StringBuffer();
        String s = "";
        try {
            sb.append(System.getProperty("microedition.platform"));
            s = sb.toString();
            s = s.substring(0, s.indexOf('/'));
        } catch (Exception ex) {

            return null;
        }

        return s;
    }

    /**
     * These static accessors and wrappers let classes outside this one reach private forms and
     * methods through the MIDlet instance passed to them.
     */
    static Form getMainForm(ReVoDa midlet) {
        return midlet.mainForm;
    }

    static Form getFirstForm(ReVoDa midlet) {
        return midlet.firstForm;
    }

    /**
     * Builds the hotline screen from the inec.txt text plus nine click-to-call buttons, each with
     * its own listener class given the MIDlet. Its REC List command (12) opens the rec.txt view,
     * and Back (3) returns to the menu, both through actionPerformed.
     */
    static void showInecHotlines(ReVoDa midlet) {
        // init the INEC hotlines form
        Form inecForm = new Form("ReVoDa Mobile - INEC Hotlines");
        inecForm.setScrollable(true);

        // Create layout
        inecForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));

        inecForm.setCommandListener(midlet);

        // The hotlines
        String inecNumbers = midlet.ShowResFile("/text/inec.txt");
        TextArea inecTxt = new TextArea();
        inecTxt.setBorderPainted(false);
        inecTxt.setText(inecNumbers);
        inecTxt.setEditable(false);
        inecTxt.setRows(6);
        inecTxt.setGrowByContent(true);
        inecTxt.getStyle().setFgColor(0x000000);

        Label inecLabel = new Label("Hotlines: Click-to-Call");
        inecLabel.getStyle().setFgColor(0xff0000);
        Label separator = new Label("");

        Button inecNo01 = new Button("0707-0273-671");
        inecNo01.addActionListener(new InecHotlineListener1(midlet));

        Button inecNo02 = new Button("0707-0273-672");
        inecNo02.addActionListener(new InecHotlineListener2(midlet));

        Button inecNo03 = new Button("0707-0273-673");
        inecNo03.addActionListener(new InecHotlineListener3(midlet));

        Button inecNo04 = new Button("0707-0273-674");
        inecNo04.addActionListener(new InecHotlineListener4(midlet));

        Button inecNo05 = new Button("0707-0273-675");
        inecNo05.addActionListener(new InecHotlineListener5(midlet));

        Button inecNo06 = new Button("0707-0273-676");
        inecNo06.addActionListener(new InecHotlineListener6(midlet));

        Button inecNo07 = new Button("0707-0273-677");
        inecNo07.addActionListener(new InecHotlineListener7(midlet));

        Button inecNo08 = new Button("0707-0273-678");
        inecNo08.addActionListener(new InecHotlineListener8(midlet));

        Button inecNo09 = new Button("0707-0273-679");
        inecNo09.addActionListener(new InecHotlineListener9(midlet));


        Container hotlineButtons = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        hotlineButtons.addComponent(inecNo01);
        hotlineButtons.addComponent(inecNo02);
        hotlineButtons.addComponent(inecNo03);
        hotlineButtons.addComponent(inecNo04);
        hotlineButtons.addComponent(inecNo05);
        hotlineButtons.addComponent(inecNo06);
        hotlineButtons.addComponent(inecNo07);
        hotlineButtons.addComponent(inecNo08);
        hotlineButtons.addComponent(inecNo09);


        Container c1 = new Container(new BorderLayout());
        c1.addComponent(BorderLayout.CENTER, inecTxt);

        Container c2 = new Container(new BorderLayout());
        c2.addComponent(BorderLayout.CENTER, hotlineButtons);

        inecForm.addComponent(c1);
        inecForm.addComponent(inecLabel);
        inecForm.addComponent(c2);
        inecForm.addComponent(separator);
        inecForm.addCommand(new Command("Back", 3));
        inecForm.addCommand(new Command("REC List", 12));

        inecForm.setTransitionOutAnimator(CommonTransitions.createSlide(
                CommonTransitions.SLIDE_HORIZONTAL, false, 300));
        inecForm.show();
    }

    /**
     * Exposes the private dialNumber to listener classes; its result follows the same
     * platformRequest meaning.
     */
    static boolean dialNumber(ReVoDa midlet, String number) {
        return midlet.dialNumber(number);
    }

    static void openUrl(ReVoDa midlet, String url) {
        midlet.openUrl(url);
    }

    /**
     * Builds the report form and stores every combo and the result field on the MIDlet, where
     * SendReport later reads them. Each call replaces them, so earlier selections are lost. The
     * polling-unit combo is added only when loadPuNumbers returns more than one code, matching
     * SendReport's choice between the profile code and the combo selection. loadPuNumbers runs
     * twice here, once for the combo and once for that check.
     */
    static void showReportForm(ReVoDa midlet) {
        String[] puNumbers;
        String help = "Create report by updating [Election Type] field"
                + " and any other relevant Election data then click"
                + " the [Send] menu.";

        // Tells the user how to type the free-form result text that SendReport wraps in braces.
        String newHelp = "Format 'party=votes' space 'party=votes' e.g cnpp=20 anpp=5 acn=17";
        TextArea helpText = new TextArea();
        helpText.setBorderPainted(false);
        helpText.setEditable(false);
        helpText.setText(help);
        helpText.setRows(3);
        helpText.setGrowByContent(true);
        helpText.setFocusable(false);
        helpText.getStyle().setFgColor(0x000000);

        TextArea newHelpText = new TextArea();
        newHelpText.setBorderPainted(false);
        newHelpText.setEditable(false);
        newHelpText.setText(newHelp);
        newHelpText.setRows(2);
        newHelpText.setGrowByContent(true);
        newHelpText.setFocusable(true);
        newHelpText.getStyle().setFgColor(0xff0000);

        Label puLabel = new Label("Polling Unit");
        // The combo holds the array returned by this call; SendReport later indexes a freshly
        // loaded reportPuList with its selection.
        midlet.reportPuCombo = new ComboBox(midlet.loadPuNumbers());
        midlet.reportPuCombo.setListCellRenderer(new checkBoxRenderer());

        Label inecLabel = new Label("Electoral Officials' Arrival");
        Label separator = new Label("");
        midlet.inecCombo = new ComboBox(midlet.inecOptions);
        midlet.inecCombo.setListCellRenderer(new checkBoxRenderer());

        Label materialLabel = new Label("Materials Availability");
        midlet.materialsCombo = new ComboBox(midlet.materialsOptions);
        midlet.materialsCombo.setListCellRenderer(new checkBoxRenderer());

        Label votingLabel = new Label("Voting");
        midlet.votingCombo = new ComboBox(midlet.votingOptions);
        midlet.votingCombo.setListCellRenderer(new checkBoxRenderer());

        Label accreditationLabel = new Label("Accreditation");
        midlet.accreditationCombo = new ComboBox(midlet.accreditationOptions);
        midlet.accreditationCombo.setListCellRenderer(new checkBoxRenderer());

        Label countingLabel = new Label("Votes Counting");
        midlet.countingCombo = new ComboBox(midlet.countingOptions);
        midlet.countingCombo.setListCellRenderer(new checkBoxRenderer());

        Label annoucementLabel = new Label("Result Annoucement");
        // Built from countingOptions, and SendReport indexes it with that same array; the two must
        // stay in step.
        midlet.annoucementCombo = new ComboBox(midlet.countingOptions);
        midlet.annoucementCombo.setListCellRenderer(new checkBoxRenderer());

        Label typeLabel = new Label("Election Type*");
        midlet.electionTypeCombo = new ComboBox(midlet.electionTypeOptions);
        midlet.electionTypeCombo.setListCellRenderer(new checkBoxRenderer());

        Label violenceLabel = new Label("Violence");
        midlet.violenceCombo = new ComboBox(midlet.violenceOptions);
        midlet.violenceCombo.setListCellRenderer(new checkBoxRenderer());

        Label fraudLabel = new Label("Fraud");
        midlet.fraudCombo = new ComboBox(midlet.fraudOptions);
        midlet.fraudCombo.setListCellRenderer(new checkBoxRenderer());

        Label policeLabel = new Label("Police Behavior");
        midlet.policeCombo = new ComboBox(midlet.policeOptions);
        midlet.policeCombo.setListCellRenderer(new checkBoxRenderer());

        Label resultLabel = new Label("Election Results");
        midlet.resultField = new TextField();

        // init the report form
        midlet.reportForm = new Form("ReVoDa Mobile - Report");
        midlet.reportForm.setScrollable(true);
        midlet.reportForm.setCommandListener(midlet);

        // Create layout
        midlet.reportForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));

        // main form
        Container c4 = new Container(new BorderLayout());
        c4.addComponent(BorderLayout.NORTH, inecLabel);
        c4.addComponent(BorderLayout.CENTER, midlet.inecCombo);

        Container c5 = new Container(new BorderLayout());
        c5.addComponent(BorderLayout.NORTH, materialLabel);
        c5.addComponent(BorderLayout.CENTER, midlet.materialsCombo);

        Container c3 = new Container(new BorderLayout());
        c3.addComponent(BorderLayout.NORTH, accreditationLabel);
        c3.addComponent(BorderLayout.CENTER, midlet.accreditationCombo);

        Container c2 = new Container(new BorderLayout());
        c2.addComponent(BorderLayout.NORTH, votingLabel);
        c2.addComponent(BorderLayout.CENTER, midlet.votingCombo);

        Container c6 = new Container(new BorderLayout());
        c6.addComponent(BorderLayout.NORTH, countingLabel);
        c6.addComponent(BorderLayout.CENTER, midlet.countingCombo);

        Container c7 = new Container(new BorderLayout());
        c7.addComponent(BorderLayout.NORTH, annoucementLabel);
        c7.addComponent(BorderLayout.CENTER, midlet.annoucementCombo);

        Container c1 = new Container(new BorderLayout());
        c1.addComponent(BorderLayout.NORTH, typeLabel);
        c1.addComponent(BorderLayout.CENTER, midlet.electionTypeCombo);

        Container c8 = new Container(new BorderLayout());
        c8.addComponent(BorderLayout.NORTH, violenceLabel);
        c8.addComponent(BorderLayout.CENTER, midlet.violenceCombo);

        Container c9 = new Container(new BorderLayout());
        c9.addComponent(BorderLayout.NORTH, fraudLabel);
        c9.addComponent(BorderLayout.CENTER, midlet.fraudCombo);

        Container c11 = new Container(new BorderLayout());
        c11.addComponent(BorderLayout.NORTH, resultLabel);
        c11.addComponent(BorderLayout.CENTER, midlet.resultField);

        Container c10 = new Container(new BorderLayout());
        c10.addComponent(BorderLayout.NORTH, helpText);

        Container c12 = new Container(new BorderLayout());
        c12.addComponent(BorderLayout.NORTH, newHelpText);

        Container c13 = new Container(new BorderLayout());
        c13.addComponent(BorderLayout.NORTH, policeLabel);
        c13.addComponent(BorderLayout.CENTER, midlet.policeCombo);

        Container c14 = new Container(new BorderLayout());
        c14.addComponent(BorderLayout.NORTH, puLabel);
        c14.addComponent(BorderLayout.CENTER, midlet.reportPuCombo);

        // Build Header
        midlet.reportForm.addComponent(c10);

        puNumbers = midlet.loadPuNumbers();
        // Only the profile code is in the list when no extra codes are stored, and SendReport then
        // reads the profile directly, so the combo would offer no choice.
        if (puNumbers.length > 1) {
            midlet.reportForm.addComponent(c14);
        }

        midlet.reportForm.addComponent(c1);
        midlet.reportForm.addComponent(c4);
        midlet.reportForm.addComponent(c5);
        midlet.reportForm.addComponent(c3);
        midlet.reportForm.addComponent(c2);
        midlet.reportForm.addComponent(c6);
        midlet.reportForm.addComponent(c7);
        midlet.reportForm.addComponent(c8);
        midlet.reportForm.addComponent(c9);
        midlet.reportForm.addComponent(c13);
        midlet.reportForm.addComponent(c11);
        midlet.reportForm.addComponent(c12);


        midlet.reportForm.addComponent(separator);

        midlet.reportForm.addCommand(new Command("Back", 3));
        midlet.reportForm.addCommand(new Command("Send", 7));
        midlet.reportForm.setTransitionOutAnimator(CommonTransitions.createSlide(
                CommonTransitions.SLIDE_HORIZONTAL, false, 300));
        midlet.reportForm.show();
    }

    /**
     * Builds the contact screen. The description comes from company.txt, and the two call buttons
     * and the website button take their labels from the EIEnumber, EIEnumber2 and EIEurl
     * attributes read through getAppProperty. Each button gets its own listener class given the
     * MIDlet, and Back (3) returns to the menu.
     */
    static void showContactPage(ReVoDa midlet) {
        // init the contact form
        Form contactForm = new Form("ReVoDa Mobile - About CivicNet");
        contactForm.setScrollable(true);

        // Create layout
        contactForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));

        contactForm.setCommandListener(midlet);

        // The company text
        String contactText = midlet.ShowResFile("/text/company.txt");
        TextArea contactTxt = new TextArea();
        contactTxt.setBorderPainted(false);
        contactTxt.setText(contactText);
        contactTxt.setEditable(false);
        contactTxt.setRows(6);
        contactTxt.setGrowByContent(true);
        contactTxt.getStyle().setFgColor(0x000000);

        Label hotlineLabel = new Label("Hotlines: Click-to-Call");
        hotlineLabel.getStyle().setFgColor(0xff0000);

        Label websiteLabel = new Label("Website: Click-to-Browse");
        websiteLabel.getStyle().setFgColor(0xff0000);

        Label separator = new Label("");

        Button callButton1 = new Button(
                midlet.getAppProperty("EIEnumber"));
        callButton1.addActionListener(new ContactNumberListener(midlet));

        Button callButton2 = new Button(midlet.getAppProperty("EIEnumber2"));
        callButton2.addActionListener(new ContactNumber2Listener(midlet));

        Button webButton = new Button(midlet.getAppProperty("EIEurl"));
        webButton.addActionListener(new ContactUrlListener(midlet));

        Button twitterButton = new Button("CivicNet Twitter Page");
        twitterButton.addActionListener(new ContactTwitterListener(midlet));

        Button facebookButton = new Button("CivicNet Facebook Page");
        facebookButton.addActionListener(new ContactFacebookListener(midlet));

        Button youTubeButton = new Button("CivicNet YouTube Page");
        youTubeButton.addActionListener(new ContactYouTubeListener(midlet));

        Button revodaButton = new Button("Revoda");
        revodaButton.addActionListener(new RevodaListener(midlet));

        Container hotlineButtons =
                new Container(new BoxLayout(BoxLayout.X_AXIS));
        hotlineButtons.addComponent(callButton1);
        hotlineButtons.addComponent(callButton2);

        Container webButtons =
                new Container(new BoxLayout(BoxLayout.Y_AXIS));
        webButtons.addComponent(webButton);
        webButtons.addComponent(twitterButton);
        webButtons.addComponent(facebookButton);
        webButtons.addComponent(youTubeButton);
        webButtons.addComponent(revodaButton);

        Container c1 = new Container(new BorderLayout());
        c1.addComponent(BorderLayout.CENTER, contactTxt);

        Container c2 = new Container(new BorderLayout());
        c2.addComponent(BorderLayout.CENTER, hotlineButtons);

        Container c3 = new Container(new BorderLayout());
        c3.addComponent(BorderLayout.CENTER, webButtons);

        contactForm.addComponent(c1);
        contactForm.addComponent(hotlineLabel);
        contactForm.addComponent(c2);
        contactForm.addComponent(websiteLabel);
        contactForm.addComponent(c3);
        contactForm.addComponent(separator);
        contactForm.addCommand(new Command("Back", 3));

        contactForm.setTransitionOutAnimator(CommonTransitions.createSlide(
                CommonTransitions.SLIDE_HORIZONTAL, false, 300));
        contactForm.show();
    }

    /**
     * Builds the share form. The phone field it stores on the MIDlet is read by command 6 in
     * actionPerformed, which sends the share SMS and updates the share counter only after a
     * successful send.
     */
    static void showFriendForm(ReVoDa midlet) {
        // init the tell a friend form
        Form tellFriendForm = new Form("ReVoDa Mobile - Tell a Friend");
        tellFriendForm.setScrollable(true);

        // Create layout
        tellFriendForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));

        tellFriendForm.setCommandListener(midlet);

        Label topLabel = new Label(
                "Please help tell your friends about this service via SMS."
                + " Enter your friend's number and press <Send>");

        Label phoneLabel = new Label("Your Friend's Mobile Number");
        midlet.friendPhoneField = new TextField();
        // The phone-number constraint limits what the user can type to characters used in phone
        // numbers.
        midlet.friendPhoneField.setConstraint(TextField.PHONENUMBER);

        TextArea friendText = new TextArea();
        friendText.setBorderPainted(false);
        friendText.setEditable(false);
        friendText.setText(
                "Please help tell your friends about this service via SMS."
                + " Enter your friend's number and press the [Send] menu");
        friendText.setRows(2);
        friendText.setGrowByContent(true);
        friendText.getStyle().setFgColor(0x000000);
        friendText.setFocusable(false);

        Container c1 = new Container(new BorderLayout());
        c1.addComponent(BorderLayout.CENTER, friendText);

        Container c2 = new Container(new BorderLayout());
        c2.addComponent(BorderLayout.NORTH, phoneLabel);
        c2.addComponent(BorderLayout.CENTER, midlet.friendPhoneField);

        tellFriendForm.addComponent(c1);
        tellFriendForm.addComponent(c2);

        tellFriendForm.addCommand(new Command("Back", 3));
        tellFriendForm.addCommand(new Command("Send", 6));
        tellFriendForm.setTransitionOutAnimator(CommonTransitions.createSlide(
                CommonTransitions.SLIDE_HORIZONTAL, false, 300));
        tellFriendForm.show();
    }

    /**
     * Shows party.txt read-only in a non-scrolling form; going back is handled by
     * PartyBackCommand, which is given the MIDlet.
     */
    static void showPartyForm(ReVoDa midlet) {
        // init the party form
        Form partyForm = new Form("ReVoDa Mobile - Party Acronym");
        partyForm.setScrollable(false);
        partyForm.setLayout(new BorderLayout());
        TextArea partyTxt = new TextArea(10, 5, 10);
        partyTxt.setText(midlet.ShowResFile("/text/party.txt"));
        partyTxt.setEditable(false);
        partyForm.addComponent(BorderLayout.CENTER, partyTxt);
        partyForm.addCommand(new PartyBackCommand(midlet, "Back"));
        partyForm.setTransitionOutAnimator(CommonTransitions.createSlide(
                CommonTransitions.SLIDE_HORIZONTAL, false, 300));
        partyForm.show();
    }

    /**
     * Reuses puInputForm and inputField for the feedback screen, so after this runs addPU would
     * read the feedback field; Send (11) runs SendFeedback on it. The 150-character limit keeps
     * the body at 158 characters or fewer, which SendFeedback sends as at most two messages.
     */
    static void showFeedbackForm(ReVoDa midlet) {
        // init the feedback form
        midlet.puInputForm = new Form("ReVoDa Mobile - Feedback");
        midlet.puInputForm.setScrollable(true);
        midlet.puInputForm.setCommandListener(midlet);
        midlet.puInputForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));

        // Create feedback field
        midlet.inputField = new TextField();
        midlet.inputField.setMaxSize(150);

        // Help text
        String help = "Enter your feedback, comment or"
                + " observation of not more than 150 characters. To send,"
                + " click the [Send] menu. ";
        TextArea helpText = new TextArea();
        helpText.setBorderPainted(false);
        helpText.setEditable(false);
        helpText.setText(help);
        helpText.setRows(2);
        helpText.setGrowByContent(true);
        helpText.setFocusable(false);
        helpText.getStyle().setFgColor(0x000000);

        Container inputFieldContainer =
                new Container(new BorderLayout());
        inputFieldContainer.addComponent(BorderLayout.NORTH, helpText);
        inputFieldContainer.addComponent(BorderLayout.CENTER,
                midlet.inputField);

        // Build Header
        midlet.puInputForm.addComponent(inputFieldContainer);

        midlet.puInputForm.addCommand(new
                Command("Back", 3));
        midlet.puInputForm.addCommand(new
                Command("Send", 11));
        midlet.puInputForm.setTransitionOutAnimator(CommonTransitions.
                createSlide(CommonTransitions.SLIDE_HORIZONTAL, false, 300));
        midlet.puInputForm.show();
    }

    /**
     * Shows psc.txt read-only in a non-scrolling form, with PscBackCommand given the MIDlet for
     * going back.
     */
    static void showPscForm(ReVoDa midlet) {
        // init the police numbers form
        Form pscForm = new Form("ReVoDa Mobile - Police Service"
                + " Commision numbers");
        pscForm.setScrollable(false);
        pscForm.setLayout(new BorderLayout());
        TextArea pscTxt = new TextArea(10, 5, 10);
        pscTxt.setText(midlet.ShowResFile("/text/psc.txt"));
        pscTxt.setEditable(false);
        pscForm.addComponent(BorderLayout.CENTER, pscTxt);
        pscForm.addCommand(new PscBackCommand(midlet, "Back"));
        pscForm.setTransitionOutAnimator(CommonTransitions.createSlide(
                CommonTransitions.SLIDE_HORIZONTAL, false, 300));
        pscForm.show();
    }

    /**
     * Exposes the private showAddPUForm, which also replaces inputField and puInputForm.
     */
    static void showAddPUFormFor(ReVoDa midlet) {
        midlet.showAddPUForm();
    }

    /**
     * Shows help.txt read-only with two commands built from their own classes, HelpBackCommand and
     * HelpSendCounterCommand, both given the MIDlet.
     */
    static void showHelpForm(ReVoDa midlet) {
        // init the help form
        Form helpForm = new Form("ReVoDa Mobile - Help");
        helpForm.setScrollable(false);
        helpForm.setLayout(new BorderLayout());
        TextArea helpTxt = new TextArea(10, 5, 10);
        helpTxt.setText(midlet.ShowResFile("/text/help.txt"));
        helpTxt.setEditable(false);
        helpForm.addComponent(BorderLayout.CENTER, helpTxt);

        helpForm.addCommand(new HelpBackCommand(midlet, "Back"));
        helpForm.addCommand(new HelpSendCounterCommand(midlet,
                "Send Counter"));

        helpForm.setTransitionOutAnimator(CommonTransitions.createSlide(
                CommonTransitions.SLIDE_HORIZONTAL, false, 300));
        helpForm.show();
    }
}
