/*
 * Shows the terms and the privacy text as two collapsible sections and asks the user to agree
 * before going on to login. onCreate inflates the layout and wires Cancel and I Agree, then calls
 * setAppBar and setViews. setViews binds each section's title and arrow to showTermsAndConditions
 * or showPrivacyPolicy, which together keep at most one section open and keep the arrow icons in
 * step. Cancel finishes this activity and those below it in the task that share its affinity. I
 * Agree starts LoginActivity and leaves this screen on the back stack.
 */
package com.symezo.ftsskey.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.symezo.ftsskey.R;

public class TermsAgreement extends AppCompatActivity {

    /**
     * Text views used as the two buttons, looked up once in onCreate.
     */
    private TextView cancel, iagree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_agreement);
        // This sets the process-wide default rather than this screen's mode alone, so this and
        // later AppCompat activities use the day theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        cancel = findViewById(R.id.cancel);
        iagree = findViewById(R.id.iagree);
        cancel.setOnClickListener(view -> {
            // finishAffinity closes more than this screen, so declining also drops any activities
            // of the same affinity beneath it.
            finishAffinity();
        });

        iagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() is not called here, so Back from login returns to this screen.
                Intent i = new Intent(TermsAgreement.this, LoginActivity.class);
                startActivity(i);
            }
        });
        // Both helpers look up views, so they must run after setContentView.
        setAppBar();
        setViews();
    }

    /**
     * The title and the arrow of each section are separate click targets that run the same toggle.
     * If any lookup or binding throws, the error is logged under "setViews" and the sections stay
     * inert.
     */
    private void setViews() {
        try {
            TextView textTerms = findViewById(R.id.textTerms);
            ImageView spinnerTerms = findViewById(R.id.spinnerTerms);
            TextView textTermsContent = findViewById(R.id.textTermsContent);
            TextView textPrivacy = findViewById(R.id.textPrivacy);
            ImageView spinnerPrivacy = findViewById(R.id.spinnerPrivacy);
            TextView textPrivacyContent = findViewById(R.id.textPrivacyContent);
            // The arrows are images, so they get spoken descriptions for screen readers.
            spinnerTerms.setContentDescription(getString(R.string.spinner_terms_description));
            spinnerPrivacy.setContentDescription(getString(R.string.spinner_privacy_description));

            textTerms.setOnClickListener(v -> showTermsAndConditions(textTermsContent, textPrivacyContent, spinnerTerms, spinnerPrivacy));
            spinnerTerms.setOnClickListener(v -> showTermsAndConditions(textTermsContent, textPrivacyContent, spinnerTerms, spinnerPrivacy));
            textPrivacy.setOnClickListener(v -> showPrivacyPolicy(textTermsContent, textPrivacyContent, spinnerTerms, spinnerPrivacy));
            spinnerPrivacy.setOnClickListener(v -> showPrivacyPolicy(textTermsContent, textPrivacyContent, spinnerTerms, spinnerPrivacy));
        } catch (Exception e) {
            Log.e("setViews", e.toString());
        }
    }

    /**
     * Tapping terms works as an accordion. With both sections closed, terms opens and its arrow
     * points up. With terms open, both close and both arrows point down. With privacy open,
     * privacy closes and terms opens. Any other pair of visibilities, such as both VISIBLE or one
     * INVISIBLE, matches no branch and changes nothing.
     */
    private void showTermsAndConditions(TextView textTermsContent, TextView textPrivacyContent, ImageView spinnerTerms, ImageView spinnerPrivacy) {
        try {
            if (textTermsContent.getVisibility() == View.GONE && textPrivacyContent.getVisibility() == View.GONE) {
                textTermsContent.setVisibility(View.VISIBLE);
                // Privacy is already GONE here; it is set anyway so each branch leaves an explicit
                // pair of states.
                textPrivacyContent.setVisibility(View.GONE);
                spinnerTerms.setImageDrawable(getDrawable(R.drawable.ic_arrow_up_24));
                spinnerPrivacy.setImageDrawable(getDrawable(R.drawable.ic_arrow_down_24));
            } else if (textTermsContent.getVisibility() == View.VISIBLE && textPrivacyContent.getVisibility() == View.GONE) {
                textTermsContent.setVisibility(View.GONE);
                textPrivacyContent.setVisibility(View.GONE);
                spinnerTerms.setImageDrawable(getDrawable(R.drawable.ic_arrow_down_24));
                spinnerPrivacy.setImageDrawable(getDrawable(R.drawable.ic_arrow_down_24));
            } else if (textTermsContent.getVisibility() == View.GONE && textPrivacyContent.getVisibility() == View.VISIBLE) {
                textTermsContent.setVisibility(View.VISIBLE);
                textPrivacyContent.setVisibility(View.GONE);
                spinnerTerms.setImageDrawable(getDrawable(R.drawable.ic_arrow_up_24));
                spinnerPrivacy.setImageDrawable(getDrawable(R.drawable.ic_arrow_down_24));
            }
        } catch (Exception e) {
            Log.e("showTermsAndConditions", e.toString());
        }
    }

    /**
     * Mirrors showTermsAndConditions with the roles swapped. For example, with terms open, tapping
     * privacy hits the third branch: privacy shows, terms hides, and only the privacy arrow points
     * up.
     */
    private void showPrivacyPolicy(TextView textTermsContent, TextView textPrivacyContent, ImageView spinnerTerms, ImageView spinnerPrivacy) {
        try {
            if (textPrivacyContent.getVisibility() == View.GONE && textTermsContent.getVisibility() == View.GONE) {
                textPrivacyContent.setVisibility(View.VISIBLE);
                textTermsContent.setVisibility(View.GONE);
                spinnerPrivacy.setImageDrawable(getDrawable(R.drawable.ic_arrow_up_24));
                spinnerTerms.setImageDrawable(getDrawable(R.drawable.ic_arrow_down_24));
            } else if (textPrivacyContent.getVisibility() == View.VISIBLE && textTermsContent.getVisibility() == View.GONE) {
                // A second tap on the open section collapses it, leaving both sections closed.
                textTermsContent.setVisibility(View.GONE);
                textPrivacyContent.setVisibility(View.GONE);
                spinnerPrivacy.setImageDrawable(getDrawable(R.drawable.ic_arrow_down_24));
                spinnerTerms.setImageDrawable(getDrawable(R.drawable.ic_arrow_down_24));
            } else if (textPrivacyContent.getVisibility() == View.GONE && textTermsContent.getVisibility() == View.VISIBLE) {
                textPrivacyContent.setVisibility(View.VISIBLE);
                textTermsContent.setVisibility(View.GONE);
                spinnerPrivacy.setImageDrawable(getDrawable(R.drawable.ic_arrow_up_24));
                spinnerTerms.setImageDrawable(getDrawable(R.drawable.ic_arrow_down_24));
            }
        } catch (Exception e) {
            Log.e("showPrivacyPolicy", e.toString());
        }
    }

    /**
     * Makes the layout's Toolbar the activity's action bar. A missing toolbar is logged and the
     * screen works without an app bar.
     */
    private void setAppBar() {
        try {
            Toolbar AppBar = findViewById(R.id.appBar);
            setSupportActionBar(AppBar);
        } catch (Exception e) {
            Log.e("setAppBar", e.toString());
        }
    }
}
