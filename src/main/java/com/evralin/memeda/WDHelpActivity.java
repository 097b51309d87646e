/*
 * Shows the static help page with a back button handled by HelpBackListener.
 */
package com.evralin.memeda;

import android.widget.ImageView;

public class WDHelpActivity extends BaseActivity {

    private ImageView backButton;

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.help_layout);
    }

    @Override
    public void setModel() {
        HelpBackListener listener = new HelpBackListener(this);
        backButton.setOnClickListener(listener);
    }

    @Override
    public void setupView() {
        backButton = getImageView(R.id.help_header_back_iv);
    }
}
