/*
 * Shows a customer's agreement PDF inside a WebView by loading an embedded Google Drive viewer URL
 * that points at a backend path ending in the CustomerID, and lets the user print what the WebView
 * renders. onCreate reads IMEI and CustomerID from the launching intent, ties a progress bar to
 * the page's load progress and starts the load. The menu's print item calls PrintTheWebPage, which
 * stores the PrintJob and sets printBtnPressed. When the activity resumes after the print dialog,
 * onResume reports that job's state once in a toast and then clears the flag.
 */
package com.symezo.ftsskey.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.util.CommonUtil;

public class DownloadDocumentActivity extends AppCompatActivity {

    private WebView webView;
    private ProgressBar progressbar;
    private ActionBar actionBar;
    private String IMEI;
    private String CustomerID;
    private CommonUtil commonUtil;
    /**
     * Holds the last progress value below 100 seen during a load, so the completion check can tell
     * how the load reached 100; -1 once the one reload has been started.
     */
    private int lastProgress=0;

    PrintJob printJob;
    boolean printBtnPressed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_document);

        commonUtil = new CommonUtil();
        commonUtil.FLAG_SECURE(getWindow());

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dark_grey)));
        actionBar.setTitle(getString(R.string.Agreement));

        // IMEI is used only as the print job and document name, and CustomerID only as the last
        // URL segment; if the CustomerID extra is missing, string concatenation puts the text
        // "null" in the URL.
        IMEI = getIntent().getStringExtra("IMEI");
        CustomerID = getIntent().getStringExtra("CustomerID");

        webView = findViewById(R.id.webView);
        progressbar = findViewById(R.id.progressbar);

        webView.setWebChromeClient(new WebChromeClient()
        {
            public void onProgressChanged(WebView view, int progress)
            {
                progressbar.setProgress(progress);
                // On completion the bar is hidden, and the page is reloaded only if the last
                // update before 100 was exactly 10. For example, 10 then 100 reloads, while 10,
                // 45, 100 leaves lastProgress at 45 and does not. The viewer is reloaded at most once.
                if (progress == 100){
                    progressbar.setVisibility(View.GONE);
                    // Reload the viewer if the first load stalled early
                    if (lastProgress==10){
                        lastProgress = -1;
                        webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=https://backend.vendor.example/pdf-aggrement/"+CustomerID);
                    }
                }
                else{
                    progressbar.setVisibility(View.VISIBLE);
                    // Progress values below 100 before the reload are recorded here so the check
                    // above can read them.
                    if (lastProgress != -1) lastProgress = progress;
                }
            }
        });
        // A plain WebViewClient keeps the viewer's page and its navigations inside this WebView
        // instead of handing them to another app.
        webView.setWebViewClient(new WebViewClient());

        // JavaScript is enabled so the viewer page can render the PDF; the zoom settings let the
        // user pinch and use on-screen zoom buttons.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=https://backend.vendor.example/pdf-aggrement/"+CustomerID);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pdf_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.menu_filter) {
            if (progressbar.getVisibility() == View.GONE)
            PrintTheWebPage(webView);
            else
                Toast.makeText(this, getString(R.string.PDFNotLoaded), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // printBtnPressed limits this to the first resume after a print request; the checks run in
        // order and only the first matching state gets a toast.
        if(printJob != null && printBtnPressed){
            if(printJob.isCompleted()) {
                Toast.makeText(this, getString(R.string.Completed), Toast.LENGTH_SHORT).show();
            }
            else if(printJob.isStarted()) {
                Toast.makeText(this, getString(R.string.isStarted), Toast.LENGTH_SHORT).show();
            }
            else if(printJob.isBlocked()) {
                Toast.makeText(this, getString(R.string.isBlocked), Toast.LENGTH_SHORT).show();
            }
            else if(printJob.isCancelled()) {
                Toast.makeText(this, getString(R.string.isCancelled), Toast.LENGTH_SHORT).show();

            }
            else if(printJob.isFailed()) {
                Toast.makeText(this, getString(R.string.isFailed), Toast.LENGTH_SHORT).show();

            }
            else if(printJob.isQueued()) {
                Toast.makeText(this, getString(R.string.isQueued), Toast.LENGTH_SHORT).show();

            }
            // Cleared so later resumes, such as after rotation or switching apps, do not report
            // the same job again.
            printBtnPressed = false;
        }

    }

    /**
     * Sets the flag before printing so onResume can report the result. Each call replaces
     * printJob, so only the newest job is ever reported. Default PrintAttributes leave paper and
     * layout choices to the system print dialog.
     */
    private void PrintTheWebPage(WebView webView) {
        printBtnPressed = true;

        // Get a PrintManager instance
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);

        // Get a print adapter instance
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(IMEI);

        // Create a print job with name and adapter instance
        printJob = printManager.print(IMEI, printAdapter,
                new PrintAttributes.Builder().build());
    }
}
