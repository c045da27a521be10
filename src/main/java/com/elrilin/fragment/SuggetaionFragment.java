/*
 * Collects a suggestion form made of 24 checkboxes, three free-text answers and four contact
 * fields, checks the contact fields, and sends everything as one SOAP request. Checkbox listeners
 * write 1 or 0 into the shared formUser as soon as a box changes, while the text fields are copied
 * into it only after validation passes on submit. The submit button leads through validate to an
 * AsyncTask, which shows a progress dialog, runs webservice_call on a worker thread, then clears
 * the form on a success reply or shows an error dialog. onViewCreated must have bound every view
 * and created formUser before a click or resetAll can run.
 */
package com.elrilin.fragment;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.elrilin.DApp;
import com.elrilin.Model.FormUser;
import com.elrilin.R;
import com.elrilin.util.Constant;
import com.elrilin.util.Util;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Screen fragment that owns the form state in formUser and handles its own button clicks through
 * View.OnClickListener.
 */
public class SuggetaionFragment extends Fragment implements View.OnClickListener {

    /**
     * Three groups of flags (four chlf, four chls and sixteen chlt), each box tied in
     * onViewCreated to one int setter on FormUser, where 1 means checked and 0 means unchecked.
     */
    private CheckBox chlf1, chlf2, chlf3, chlf4, chls1, chls2, chls3, chls4, chlt1, chlt2, chlt3, chlt4, chlt5, chlt6, chlt7, chlt8, chlt9, chlt10
            , chlt11, chlt12, chlt13, chlt14, chlt15, chlt16;

    private Button btn_submit;
    /**
     * edt1 to edt3 hold the three free-text answers, which are never validated and may be sent
     * empty; the other four are the contact fields that validate requires.
     */
    private EditText edt1, edt2, edt3, edtname, edtaddress, edtmobile, edtemail;

    private DApp dApp;
    private FormUser formUser;


    /**
     * Creates the fragment without an arguments bundle, so it needs no setup before it is shown.
     */
    public static SuggetaionFragment newInstance() {
        return new SuggetaionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passes false for attachToRoot, so the container only supplies layout parameters and the
        // fragment manager adds the view itself.
        return inflater.inflate(R.layout.fragment_suggetaion, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Casts the application context to DApp, which throws ClassCastException if the
        // application class is anything else.
        dApp = (DApp) getActivity().getApplicationContext();
        // A new FormUser is made each time the view is created. The listeners below read the
        // formUser field when they fire, not a captured copy, so after resetAll swaps in a new
        // object they write into that one.
        formUser = new FormUser();

        chlf1 = view.findViewById(R.id.chlf1);
        chlf2 = view.findViewById(R.id.chlf2);
        chlf3 = view.findViewById(R.id.chlf3);
        chlf4 = view.findViewById(R.id.chlf4);

        chls1 = view.findViewById(R.id.chls1);
        chls2 = view.findViewById(R.id.chls2);
        chls3 = view.findViewById(R.id.chls3);
        chls4 = view.findViewById(R.id.chls4);

        chlt1 = view.findViewById(R.id.chlt1);
        chlt2 = view.findViewById(R.id.chlt2);
        chlt3 = view.findViewById(R.id.chlt3);
        chlt4 = view.findViewById(R.id.chlt4);
        chlt5 = view.findViewById(R.id.chlt5);
        chlt6 = view.findViewById(R.id.chlt6);
        chlt7 = view.findViewById(R.id.chlt7);
        chlt8 = view.findViewById(R.id.chlt8);
        chlt9 = view.findViewById(R.id.chlt9);
        chlt10 = view.findViewById(R.id.chlt10);
        chlt11 = view.findViewById(R.id.chlt11);
        chlt12 = view.findViewById(R.id.chlt12);
        chlt13 = view.findViewById(R.id.chlt13);
        chlt14 = view.findViewById(R.id.chlt14);
        chlt15 = view.findViewById(R.id.chlt15);
        chlt16 = view.findViewById(R.id.chlt16);

        edt1 = view.findViewById(R.id.edt1);
        edt2 = view.findViewById(R.id.edt2);
        edt3 = view.findViewById(R.id.edt3);

        edtname = view.findViewById(R.id.edtname);
        edtaddress = view.findViewById(R.id.edtaddress);
        edtmobile = view.findViewById(R.id.edtmobile);
        edtemail = view.findViewById(R.id.edtemail);

        btn_submit = view.findViewById(R.id.btn_submit);
        // The fragment itself is the click handler, and onClick picks the action by view id.
        btn_submit.setOnClickListener(this);

        // F value
        chlf1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Android calls this only when the checked state actually changes, so a box the
                // user never touches leaves its FormUser field at whatever FormUser starts with.
                // The same 1-or-0 rule holds for every listener below.
                if (isChecked) {
                    formUser.setOld_city_area(1);
                } else {
                    formUser.setOld_city_area(0);
                }
            }
        });

        chlf2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setTownplanning_area(1);
                } else {
                    formUser.setTownplanning_area(0);
                }
            }
        });

        chlf3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setNorth_side_railway_line(1);
                } else {
                    formUser.setNorth_side_railway_line(0);
                }
            }
        });

        chlf4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setSouth_side_river(1);
                } else {
                    formUser.setSouth_side_river(0);
                }
            }
        });


        //S Value
        chls1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // The four chls boxes map in order to agriculture_trading, madical_series,
            // both_agri_medi and any_other. Nothing stops several of them from being checked at
            // once.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setAgriculture_trading(1);
                } else {
                    formUser.setAgriculture_trading(0);
                }
            }
        });

        chls2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setMadical_series(1);
                } else {
                    formUser.setMadical_series(0);
                }
            }
        });

        chls3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setBoth_agri_medi(1);
                } else {
                    formUser.setBoth_agri_medi(0);
                }
            }
        });

        chls4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setAny_other(1);
                } else {
                    formUser.setAny_other(0);
                }
            }
        });



        // T Value
        chlt1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // The sixteen chlt boxes map in order to the third_* setters, chlt1 to third_first
            // through chlt16 to third_sixten, with the same 1-or-0 encoding.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setThird_first(1);
                } else {
                    formUser.setThird_first(0);
                }
            }
        });

        chlt2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setThird_second(1);
                } else {
                    formUser.setThird_second(0);
                }
            }
        });

        chlt3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setThird_third(1);
                } else {
                    formUser.setThird_third(0);
                }
            }
        });

        chlt4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setThird_forth(1);
                } else {
                    formUser.setThird_forth(0);
                }
            }
        });

        chlt5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setThird_fifth(1);
                } else {
                    formUser.setThird_fifth(0);
                }
            }
        });

        chlt6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setThird_sixth(1);
                } else {
                    formUser.setThird_sixth(0);
                }
            }
        });

        chlt7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setThird_seventh(1);
                } else {
                    formUser.setThird_seventh(0);
                }
            }
        });

        chlt8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setThird_eight(1);
                } else {
                    formUser.setThird_eight(0);
                }
            }
        });

        chlt9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setThird_nine(1);
                } else {
                    formUser.setThird_nine(0);
                }
            }
        });

        chlt10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setThird_ten(1);
                } else {
                    formUser.setThird_ten(0);
                }
            }
        });

        chlt11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setThird_eleven(1);
                } else {
                    formUser.setThird_eleven(0);
                }
            }
        });

        chlt12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setThird_tweleve(1);
                } else {
                    formUser.setThird_tweleve(0);
                }
            }
        });

        chlt13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setThird_thirteen(1);
                } else {
                    formUser.setThird_thirteen(0);
                }
            }
        });

        chlt14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setThird_forteen(1);
                } else {
                    formUser.setThird_forteen(0);
                }
            }
        });

        chlt15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setThird_fifteen(1);
                } else {
                    formUser.setThird_fifteen(0);
                }
            }
        });

        // The last listener; after this, every checkbox has a handler, and resetAll relies on
        // these handlers to write zeros when it unchecks boxes.
        chlt16.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    formUser.setThird_sixten(1);
                } else {
                    formUser.setThird_sixten(0);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only btn_submit is handled, and clicks from any other view id fall through the switch
        // and do nothing.
        switch (v.getId()) {
            case R.id.btn_submit:
                validate();
                break;
        }
    }

    /**
     * Checks the fields in a fixed order: name, address, mobile present, mobile length, email
     * present, email format. At the first failure it shows one dialog, focuses that field and
     * stops, so the user sees one message at a time.
     */
    private void validate() {
        if (TextUtils.isEmpty(edtname.getText().toString().trim())) {
            Util.displayDialog(getActivity(), "Please enter your name.");
            edtname.requestFocus();
        } else if (TextUtils.isEmpty(edtaddress.getText().toString().trim())) {
            Util.displayDialog(getActivity(), "Please enter your address.");
            edtaddress.requestFocus();
        } else if (TextUtils.isEmpty(edtmobile.getText().toString().trim())) {
            Util.displayDialog(getActivity(), "Please enter your mobile number.");
            edtmobile.requestFocus();
        } else if (edtmobile.getText().toString().trim().length() < 10) {
            Util.displayDialog(getActivity(), "Please enter valid mobile number.");
            edtmobile.requestFocus();
        } else if (TextUtils.isEmpty(edtemail.getText().toString().trim())) {
            Util.displayDialog(getActivity(), "Please enter your email.");
            edtemail.requestFocus();
        } else if (!isValidEmail(edtemail.getText().toString().trim())) {
            Util.displayDialog(getActivity(), "Please enter valid email.");
            edtemail.requestFocus();
        } else {
            // Everything below runs only when all checks pass and a network is available. When
            // offline, formUser's text fields stay as they were and the user can press submit
            // again later.
            if (Util.isNetworkAvailable(getActivity())) {



                // Text is copied into formUser only at this point, trimmed, so typing alone never
                // changes the model. An empty free-text box is stored as an empty string.
                formUser.setDream_first(edt1.getText().toString().trim());
                formUser.setDream_second(edt2.getText().toString().trim());
                formUser.setDream_third(edt3.getText().toString().trim());

                formUser.setName(edtname.getText().toString().trim());
                formUser.setAddress(edtaddress.getText().toString().trim());
                formUser.setMobile(edtmobile.getText().toString().trim());
                formUser.setEmail(edtemail.getText().toString().trim());

                // Starts the request asynchronously, so validate returns right away and the result
                // is handled later in WesrviceCall.onPostExecute.
                submitform();

            } else {
                Util.displayDialog(getActivity(), "Please connect to the internet.");
            }
        }
    }

    private void submitform() {
        // Builds a new task on each submit, since an AsyncTask instance can be executed only once.
        // No parameters are passed; the task reads formUser directly.
        new WesrviceCall().execute();
    }

    /**
     * Runs on the AsyncTask worker thread and blocks until the HTTP call returns. It reads
     * formUser, which the UI thread filled just before the task started.
     */
    public String webservice_call() {

        // Create request
        SoapObject request = new SoapObject(Constant.WSDL_TARGET_NAMESPACE, Constant.OPERATION_NAME);

        // Adds 31 named properties in this order: four area flags, four sector flags, sixteen
        // third_* flags, the three dream texts, then name, address, mobile and email. The names
        // are the parameter names the request carries.
        PropertyInfo pi = new PropertyInfo();
        pi.setName("old_city_area");
        pi.setValue(formUser.getOld_city_area());
        request.addProperty(pi);

        PropertyInfo pi1 = new PropertyInfo();
        pi1.setName("townplanning_area");
        pi1.setValue(formUser.getTownplanning_area());
        request.addProperty(pi1);

        PropertyInfo pi2 = new PropertyInfo();
        pi2.setName("north_side_railway_line");
        pi2.setValue(formUser.getNorth_side_railway_line());
        request.addProperty(pi2);

        PropertyInfo pi3 = new PropertyInfo();
        pi3.setName("south_side_river");
        pi3.setValue(formUser.getSouth_side_river());
        request.addProperty(pi3);

        PropertyInfo pi4 = new PropertyInfo();
        pi4.setName("agriculture_trading");
        pi4.setValue(formUser.getAgriculture_trading());
        request.addProperty(pi4);

        PropertyInfo pi5 = new PropertyInfo();
        pi5.setName("madical_series");
        pi5.setValue(formUser.getMadical_series());
        request.addProperty(pi5);

        PropertyInfo pi6 = new PropertyInfo();
        pi6.setName("both_agri_medi");
        pi6.setValue(formUser.getBoth_agri_medi());
        request.addProperty(pi6);

        PropertyInfo pi7 = new PropertyInfo();
        pi7.setName("any_other");
        pi7.setValue(formUser.getAny_other());
        request.addProperty(pi7);

        // The sixteen third_* properties follow the same pattern, each taking the 1 or 0 set by
        // the matching chlt listener.
        PropertyInfo pi8 = new PropertyInfo();
        pi8.setName("third_first");
        pi8.setValue(formUser.getThird_first());
        request.addProperty(pi8);

        PropertyInfo pi9 = new PropertyInfo();
        pi9.setName("third_second");
        pi9.setValue(formUser.getThird_second());
        request.addProperty(pi9);

        PropertyInfo pi10 = new PropertyInfo();
        pi10.setName("third_third");
        pi10.setValue(formUser.getThird_third());
        request.addProperty(pi10);

        PropertyInfo pi11 = new PropertyInfo();
        pi11.setName("third_forth");
        pi11.setValue(formUser.getThird_forth());
        request.addProperty(pi11);

        PropertyInfo pi12 = new PropertyInfo();
        pi12.setName("third_fifth");
        pi12.setValue(formUser.getThird_fifth());
        request.addProperty(pi12);


        PropertyInfo pi13 = new PropertyInfo();
        pi13.setName("third_sixth");
        pi13.setValue(formUser.getThird_sixth());
        request.addProperty(pi13);

        PropertyInfo pi14 = new PropertyInfo();
        pi14.setName("third_seventh");
        pi14.setValue(formUser.getThird_seventh());
        request.addProperty(pi14);

        PropertyInfo pi15 = new PropertyInfo();
        pi15.setName("third_eight");
        pi15.setValue(formUser.getThird_eight());
        request.addProperty(pi15);

        PropertyInfo pi16 = new PropertyInfo();
        pi16.setName("third_nine");
        pi16.setValue(formUser.getThird_nine());
        request.addProperty(pi16);

        PropertyInfo pi17 = new PropertyInfo();
        pi17.setName("third_ten");
        pi17.setValue(formUser.getThird_ten());
        request.addProperty(pi17);

        PropertyInfo pi18 = new PropertyInfo();
        pi18.setName("third_eleven");
        pi18.setValue(formUser.getThird_eleven());
        request.addProperty(pi18);

        PropertyInfo pi19 = new PropertyInfo();
        pi19.setName("third_tweleve");
        pi19.setValue(formUser.getThird_tweleve());
        request.addProperty(pi19);

        PropertyInfo pi20 = new PropertyInfo();
        pi20.setName("third_thirteen");
        pi20.setValue(formUser.getThird_thirteen());
        request.addProperty(pi20);


        PropertyInfo pi21 = new PropertyInfo();
        pi21.setName("third_forteen");
        pi21.setValue(formUser.getThird_forteen());
        request.addProperty(pi21);

        PropertyInfo pi22 = new PropertyInfo();
        pi22.setName("third_fifteen");
        pi22.setValue(formUser.getThird_fifteen());
        request.addProperty(pi22);

        PropertyInfo pi23 = new PropertyInfo();
        pi23.setName("third_sixten");
        pi23.setValue(formUser.getThird_sixten());
        request.addProperty(pi23);

        // The string fields come last. They hold the trimmed text copied in validate, so the three
        // dream fields may be empty.
        PropertyInfo pi24 = new PropertyInfo();
        pi24.setName("dream_first");
        pi24.setValue(formUser.getDream_first());
        request.addProperty(pi24);

        PropertyInfo pi25 = new PropertyInfo();
        pi25.setName("dream_second");
        pi25.setValue(formUser.getDream_second());
        request.addProperty(pi25);

        PropertyInfo pi26 = new PropertyInfo();
        pi26.setName("dream_third");
        pi26.setValue(formUser.getDream_third());
        request.addProperty(pi26);

        PropertyInfo pi27 = new PropertyInfo();
        pi27.setName("name");
        pi27.setValue(formUser.getName());
        request.addProperty(pi27);

        PropertyInfo pi28 = new PropertyInfo();
        pi28.setName("address");
        pi28.setValue(formUser.getAddress());
        request.addProperty(pi28);

        PropertyInfo pi29 = new PropertyInfo();
        pi29.setName("mobile");
        pi29.setValue(formUser.getMobile());
        request.addProperty(pi29);

        PropertyInfo pi30 = new PropertyInfo();
        pi30.setName("email");
        pi30.setValue(formUser.getEmail());
        request.addProperty(pi30);


        // Create envelope
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Turns on ksoap2's .NET compatibility mode, which changes how the SOAP 1.1 body and its
        // parameters are encoded.
        envelope.dotNet = true;
        // Set output SOAP object
        envelope.setOutputSoapObject(request);
        // Create HTTP call object
        HttpTransportSE httpTransport = new HttpTransportSE(Constant.SOAP_ADDRESS);

        // Holds either the service's result object or the text of a failure, so the method always
        // has something to turn into a string.
        Object response;
        try {
            // Invole web service
            httpTransport.call(Constant.SOAP_ACTION, envelope);
            // Get the response
            response = envelope.getResponse();

        } catch (Exception exception) {
            // Any failure, such as a network error or a SOAP fault, is replaced by the exception's
            // text. That text is not the word success, so onPostExecute shows the error dialog.
            response = exception.toString();
        }

        // Converts the result to plain text; for a SOAP primitive reply this is the returned
        // value, which onPostExecute compares with "success".
        return response.toString();
    }

    /**
     * Clears the form after a successful submit. The new FormUser is created before any box is
     * unchecked, so the listeners fired by setChecked(false) write 0 into the new object, not the
     * old one.
     */
    private void resetAll() {
        formUser = null;
        formUser = new FormUser();

        // Only boxes that were checked fire their listener here, and boxes already unchecked leave
        // the new FormUser's fields as created.
        chlf1.setChecked(false);
        chlf2.setChecked(false);
        chlf3.setChecked(false);
        chlf4.setChecked(false);

        chls1.setChecked(false);
        chls2.setChecked(false);
        chls3.setChecked(false);
        chls4.setChecked(false);

        chlt1.setChecked(false);
        chlt2.setChecked(false);
        chlt3.setChecked(false);
        chlt4.setChecked(false);
        chlt5.setChecked(false);
        chlt6.setChecked(false);
        chlt7.setChecked(false);
        chlt8.setChecked(false);
        chlt9.setChecked(false);
        chlt10.setChecked(false);
        chlt11.setChecked(false);
        chlt12.setChecked(false);
        chlt13.setChecked(false);
        chlt14.setChecked(false);
        chlt15.setChecked(false);
        chlt16.setChecked(false);

        // Clearing the text boxes does not touch formUser, since text is copied into it only
        // during validate.
        edt1.setText("");
        edt2.setText("");
        edt3.setText("");
        edtname.setText("");
        edtaddress.setText("");
        edtmobile.setText("");
        edtemail.setText("");

    }

    /**
     * Validate Email address
     */
    public boolean isValidEmail(CharSequence target) {
        return target == null ? false : Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /*..................................................................................................
 WebService ASYNC..................................................................................................
.................................................................................................*/

    public class WesrviceCall extends AsyncTask<String, Void, String> {
        /**
         * The dialog is built when the task object is constructed, on the thread that calls new,
         * using the activity attached at that moment.
         */
        ProgressDialog progressDialog = Util.displayLodingDialog(getActivity());

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before doInBackground starts, so the user sees the loading indicator for the
            // whole network call.
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Runs off the UI thread and ignores params, returning whatever string webservice_call
            // produces.
            return webservice_call();

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The dialog is cancelled before the result is checked, so it closes on both success
            // and failure.
            progressDialog.cancel();
            // Logs the raw reply at error level under the tag "responce", whatever its content.
            Log.e("responce", s.toString());

            // The match ignores case, so "Success" and "SUCCESS" both count, but any extra text or
            // whitespace around the word sends the flow to the error dialog.
            if (s.toLowerCase().equalsIgnoreCase("success")) {
                // Resets the form before the thank-you dialog, so the user sees empty fields
                // behind the message.
                resetAll();
                Util.displayDialog(getActivity(), "Thank you for your suggestion.");
            } else {
                Util.displayDialog(getActivity(), "Something went to wrong try after some time.");
            }

        }
    }


}
