package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.DataCollectionActivity;
import com.telbenex.launcher.theme.base.R;

import java.util.List;

/**
 * The theme's details: icon, name, version, author and previews, with a link to the privacy
 * data screen. Hidden until it is bound and refreshed.
 */
public class ThemeDetail extends LinearLayout {
    private final ImageView iconView;
    private final TextView nameView;
    private final TextView versionView;
    private final TextView authorView;
    private final LinearLayout previewsView;
    private boolean bound;

    public ThemeDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.theme_detail, this);
        iconView = (ImageView) findViewById(R.id.detail_icon);
        nameView = (TextView) findViewById(R.id.detail_name);
        versionView = (TextView) findViewById(R.id.detail_version);
        authorView = (TextView) findViewById(R.id.detail_author);
        previewsView = (LinearLayout) findViewById(R.id.detail_previews);
        findViewById(R.id.detail_privacy).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), DataCollectionActivity.class);
                intent.putExtra(DataCollectionActivity.EXTRA_FROM, DataCollectionActivity.FROM_DETAIL);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Fills the detail; without preview support only the first preview is shown.
     */
    public void bind(int icon, String name, String version, String author, List<Drawable> previews,
            boolean supportsPreview) {
        iconView.setImageResource(icon);
        nameView.setText(name);
        versionView.setText(version);
        authorView.setText(author);
        previewsView.removeAllViews();
        for (Drawable preview : previews) {
            ImageView image = new ImageView(getContext());
            image.setImageDrawable(preview);
            image.setAdjustViewBounds(true);
            previewsView.addView(image, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            if (!supportsPreview) {
                break;
            }
        }
        bound = true;
    }

    /**
     * Shows the detail.
     */
    public void refresh() {
        setVisibility(VISIBLE);
    }

    /**
     * In preview mode the previews show.
     */
    public void setPreviewMode(boolean preview) {
        previewsView.setVisibility(preview ? VISIBLE : GONE);
    }

    /**
     * Whether the detail has been filled, so the user can go on from it.
     */
    public boolean canProceed() {
        return bound;
    }
}
