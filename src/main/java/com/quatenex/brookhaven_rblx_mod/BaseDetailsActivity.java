/*
 * Template for a details screen. onCreate inflates one shared layout, fills its text and image
 * from values that subclasses return, wires the back and forward buttons to listeners the subclass
 * supplies, and loads a native ad into the layout's ad container. Subclasses implement only the
 * five abstract getters, and onCreate calls each of them once per creation.
 */
package com.quatenex.brookhaven_rblx_mod;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.squareup.picasso.Picasso;

public abstract class BaseDetailsActivity extends AppCompatActivity {

    AppCompatTextView detailsText;
    AppCompatImageView detailsImage;
    Button backButton;
    Button forwardButton;
    NativeAdViewContentStream adView;

    public abstract String getDetailsText();
    public abstract String getImageUrl();
    public abstract View.OnClickListener getBackClickListener();
    /**
     * This value goes straight to setVisibility on the back button only, so it must be
     * View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public abstract int getButtonVisibility();
    public abstract View.OnClickListener getForwardClickListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modrblxmacttemplater);

        detailsText = findViewById(R.id.mydetails);
        detailsText.setText(getDetailsText());

        detailsImage = findViewById(R.id.imgdetails);
        // Picasso loads the URL asynchronously, so the image appears after onCreate has returned.
        Picasso.get().load(getImageUrl()).into(detailsImage);

        backButton = findViewById(R.id.backbtnTyper);
        backButton.setOnClickListener(getBackClickListener());
        backButton.setVisibility(getButtonVisibility());

        forwardButton = findViewById(R.id.forward_btn);
        forwardButton.setOnClickListener(getForwardClickListener());

        adView = findViewById(R.id.adsappo_details);
        ModHelper.loadNativeAd(BaseDetailsActivity.this, adView);
    }
}
