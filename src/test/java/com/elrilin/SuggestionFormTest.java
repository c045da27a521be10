/*
 * End-to-end tests of the suggestion form against the local SOAP service, started on a free port
 * for each test with a fresh temporary file. Tests click and type into the form, then awaitReply
 * runs the main looper until the progress dialog gives way to an alert, whose message they
 * compare; the file shows what reached the service, one line per stored submit.
 */
package com.elrilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elrilin.util.Constant;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import service.SuggestionService;

@RunWith(RobolectricTestRunner.class)
public class SuggestionFormTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer service;
    private Path store;
    private Activity activity;

    @Before
    public void startServiceAndApp() throws Exception {
        store = folder.newFile("suggestions.txt").toPath();
        // Port 0 lets the system pick a free port, read back on the next line, so runs never clash
        // over one.
        service = SuggestionService.start(0, store);
        // A static field shared across the JVM; setting it in every setup keeps an earlier test's
        // stopped server out of this one.
        Constant.SOAP_ADDRESS = "http://127.0.0.1:" + service.getAddress().getPort() + "/Gov_service.asmx";
        activity = StartApp.launch();
    }

    @After
    public void stopService() {
        service.stop(0);
    }

    @Test
    public void submittedAnswersReachTheServiceAndTheFormIsCleared() throws Exception {
        // Each click checks an unchecked box, so these five show as 1 in the stored line
        // (north_side_railway_line, south_side_river, both_agri_medi, any_other, third_seventh)
        // and all others as 0.
        for (int id : new int[] {R.id.chlf3, R.id.chlf4, R.id.chls3, R.id.chls4, R.id.chlt7}) {
            activity.findViewById(id).performClick();
        }
        type(R.id.edt1, "More parks");
        type(R.id.edt2, "Wider roads");
        type(R.id.edt3, "New schools");
        // The padded name is stored as name=Asha Patel and the service doesn't trim, so the form
        // trims before sending.
        fillContact("  Asha Patel  ", "Station Road", "9876543210", "asha@example.com");

        activity.findViewById(R.id.btn_submit).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        assertEquals("Thank you for your suggestion.", awaitReply());
        // Names and their order are compared exactly as the service writes them: the request's
        // elements in order, joined by tabs.
        assertEquals(List.of("old_city_area=0\ttownplanning_area=0\tnorth_side_railway_line=1\tsouth_side_river=1"
                + "\tagriculture_trading=0\tmadical_series=0\tboth_agri_medi=1\tany_other=1"
                + "\tthird_first=0\tthird_second=0\tthird_third=0\tthird_forth=0\tthird_fifth=0\tthird_sixth=0"
                + "\tthird_seventh=1\tthird_eight=0\tthird_nine=0\tthird_ten=0\tthird_eleven=0\tthird_tweleve=0"
                + "\tthird_thirteen=0\tthird_forteen=0\tthird_fifteen=0\tthird_sixten=0"
                + "\tdream_first=More parks\tdream_second=Wider roads\tdream_third=New schools"
                + "\tname=Asha Patel\taddress=Station Road\tmobile=9876543210\temail=asha@example.com"),
                Files.readAllLines(store));
        // After success each of the 31 boxes and fields must be back to unchecked or empty.
        for (View field : fields()) {
            if (field instanceof CheckBox) {
                assertTrue(!((CheckBox) field).isChecked());
            } else {
                assertEquals("", ((EditText) field).getText().toString());
            }
        }
    }

    @Test
    public void turningTheScreenDuringASubmitStillShowsTheReply() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        fillContact("Asha", "Station Road", "9876543210", "asha@example.com");
        activity.findViewById(R.id.btn_submit).performClick();

        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The change comes after the click but before the looper runs, so the reply arrives after
        // it; one stored line shows the submit wasn't sent again.
        screen.configurationChange(turned);

        assertEquals("Thank you for your suggestion.", awaitReply());
        assertEquals(1, Files.readAllLines(store).size());
    }

    @Test
    public void eachFailedCheckShowsItsMessageFocusesItsFieldAndSendsNothing() throws Exception {
        // Each row: name, address, mobile, email, expected alert, field to focus. Each row breaks
        // one check only: three blanks count as an empty address, and ' 987654321 ' has nine
        // digits, so it is invalid rather than empty.
        Object[][] cases = {
                {"", "Station Road", "9876543210", "asha@example.com", "Please enter your name.", R.id.edtname},
                {"Asha", "   ", "9876543210", "asha@example.com", "Please enter your address.", R.id.edtaddress},
                {"Asha", "Station Road", "", "asha@example.com", "Please enter your mobile number.", R.id.edtmobile},
                {"Asha", "Station Road", " 987654321 ", "asha@example.com", "Please enter valid mobile number.", R.id.edtmobile},
                {"Asha", "Station Road", "9876543210", "", "Please enter your email.", R.id.edtemail},
                {"Asha", "Station Road", "9876543210", "asha@", "Please enter valid email.", R.id.edtemail},
        };
        for (Object[] check : cases) {
            fillContact((String) check[0], (String) check[1], (String) check[2], (String) check[3]);
            // Moving focus away first means isFocused below shows the check moved it, not that it
            // stayed from the row before.
            activity.findViewById(R.id.edt1).requestFocus();
            activity.findViewById(R.id.btn_submit).performClick();

            // Messages differ from row to row, so a check that showed no alert can't pass on the
            // previous row's one.
            assertEquals(check[4], awaitReply());
            assertTrue((String) check[4], activity.findViewById((Integer) check[5]).isFocused());
        }
        // Zero bytes: the service appends a line for every request it stores, so nothing was sent.
        assertEquals(0, Files.size(store));
    }

    @Test
    public void withoutNetworkTheUserIsAskedToConnectAndNothingIsSent() throws Exception {
        // With no active network isNetworkAvailable is false, and the submit must stop before any
        // request.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        fillContact("Asha", "Station Road", "9876543210", "asha@example.com");

        activity.findViewById(R.id.btn_submit).performClick();

        assertEquals("Please connect to the internet.", awaitReply());
        assertEquals(0, Files.size(store));
    }

    @Test
    public void aFailedCallShowsTheErrorAndKeepsTheForm() throws Exception {
        // With the service stopped the connection fails, so the call throws; the checked box and
        // name must survive.
        service.stop(0);
        activity.findViewById(R.id.chlf1).performClick();
        fillContact("Asha", "Station Road", "9876543210", "asha@example.com");

        activity.findViewById(R.id.btn_submit).performClick();

        assertEquals("Something went to wrong try after some time.", awaitReply());
        assertTrue(((CheckBox) activity.findViewById(R.id.chlf1)).isChecked());
        assertEquals("Asha", ((EditText) activity.findViewById(R.id.edtname)).getText().toString());
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void fillContact(String name, String address, String mobile, String email) {
        type(R.id.edtname, name);
        type(R.id.edtaddress, address);
        type(R.id.edtmobile, mobile);
        type(R.id.edtemail, email);
    }

    /** Lets the call finish on its own thread and its reply reach the main looper; the latest alert's message. */
    private String awaitReply() throws InterruptedException {
        // Ten seconds caps a hung call; after that the loop stops on the progress dialog and the
        // test fails.
        long end = System.currentTimeMillis() + 10_000;
        Dialog dialog;
        // Each pass sleeps so the worker thread can run, then idles the main looper to run what it
        // posted back.
        while ((dialog = ShadowDialog.getLatestDialog()) instanceof ProgressDialog && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The form's boxes and text fields. */
    private List<View> fields() {
        List<View> found = new ArrayList<>();
        List<View> open = new ArrayList<>(List.of(activity.findViewById(R.id.btn_submit).getRootView()));
        while (!open.isEmpty()) {
            View view = open.remove(open.size() - 1);
            if (view instanceof CheckBox || view instanceof EditText) {
                found.add(view);
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    open.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        // 31 matches the 31 fields in the stored line, so a field added to or removed from the
        // form fails here.
        assertEquals(31, found.size());
        return found;
    }
}
