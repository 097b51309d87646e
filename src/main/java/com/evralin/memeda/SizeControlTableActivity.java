/*
 * Shows a size chart image passed in as the serializable "sizeTable" extra, with a close button
 * handled by SizeControlTableCloseListener.
 */
package com.evralin.memeda;

import android.widget.ImageView;

import com.evralin.memeda.entity.grouplist.SingleBuySizeTableEntity;
import com.evralin.memeda.util.ImageLoaderHelper;

public class SizeControlTableActivity extends BaseActivity {

    private ImageView closeButton;
    private ImageView tableImage;

    private SingleBuySizeTableEntity sizeTable;

    @Override
    public boolean getIntentValue() {
        sizeTable = (SingleBuySizeTableEntity) getIntent().getSerializableExtra("sizeTable");
        return true;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.sizecontroltable_dialog);
    }

    @Override
    public void setModel() {
        // The extra must be present, since getUrl is called on it directly; a null URL just leaves
        // the image view empty.
        if (sizeTable.getUrl() != null)
            ImageLoaderHelper.displayImage(sizeTable.getUrl(), tableImage);
        closeButton.setOnClickListener(new SizeControlTableCloseListener(this));
    }

    @Override
    public void setupView() {
        closeButton = getImageView(R.id.sizecontroltable_close_button);
        tableImage = getImageView(R.id.sizecontroltable_dialog_image);
    }
}
