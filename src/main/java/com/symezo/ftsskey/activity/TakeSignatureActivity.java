/*
 * Hosts a finger-drawn SignatureView in SignatureLay and turns it into a PNG when Save is tapped.
 * The IMEI extra names the file, so signing again for the same IMEI overwrites the earlier image.
 * The view's signed flag gates Save: it turns true on the first finger move and false on Reset.
 * The caller gets the file's absolute path; Back closes the screen without setting a result.
 */
package com.symezo.ftsskey.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.databinding.ActivityTakeSignatureBinding;
import com.symezo.ftsskey.util.CommonUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The user signs with a finger. Reset clears the drawing; Save writes it as "<IMEI>.png" in the
 * app's files and returns its path as "SignatureImagePath" with RESULT_OK.
 */
public class TakeSignatureActivity extends AppCompatActivity {

    private SignatureView signatureView;
    /**
     * Empty unless the IMEI extra is supplied.
     */
    private String IMEI = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTakeSignatureBinding binding = ActivityTakeSignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new CommonUtil().FLAG_SECURE(getWindow());
        if (getIntent().hasExtra("IMEI")) {
            IMEI = getIntent().getStringExtra("IMEI");
        }
        signatureView = new SignatureView(this);
        // The view fills SignatureLay, so the saved image has the full size of that area.
        binding.SignatureLay.addView(signatureView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.Reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signatureView.clear();
            }
        });
        binding.Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    private void save() {
        // A tap alone does not set signed, so a single dot is not accepted as a signature.
        if (!signatureView.signed) {
            Toast.makeText(this, getString(R.string.PleaseAddSignature), Toast.LENGTH_SHORT).show();
            return;
        }
        // The bitmap takes the view's current size; draw() paints the white background and then
        // the strokes into it.
        Bitmap bitmap = Bitmap.createBitmap(signatureView.getWidth(), signatureView.getHeight(), Bitmap.Config.ARGB_8888);
        signatureView.draw(new Canvas(bitmap));
        // getFilesDir is the app's own internal storage; a file with the same name is replaced.
        File file = new File(getFilesDir(), IMEI + ".png");
        // try-with-resources closes the stream even when writing fails, and the failure shows a
        // toast without setting a result.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.Something_Went_Wrong), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("SignatureImagePath", file.getAbsolutePath());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Draws the finger's strokes in black on white.
     */
    private static class SignatureView extends View {

        /**
         * Holds every stroke since the last clear; each ACTION_DOWN starts a new subpath at the
         * touch point.
         */
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Read by the activity's save. Only a move sets it, and clear resets it.
         */
        private boolean signed = false;

        SignatureView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(6f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
                signed = true;
            }
            invalidate();
            // Returning true claims the gesture, so the MOVE events that follow a DOWN keep
            // arriving.
            return true;
        }

        void clear() {
            path.reset();
            signed = false;
            invalidate();
        }
    }
}
