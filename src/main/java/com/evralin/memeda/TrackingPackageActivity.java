/*
 * Shows package tracking for the order and vendor IDs in the launch intent, reusing the merchant
 * detail layout. setupView binds the header image, title, list, scroll view and progress bar.
 * setModel then attaches one TrackingPackageClickListener to the back and action buttons and
 * starts TrackingPackageLoadTask, which is handed this activity. The package-visible fields can be
 * reached by those helper classes in the same package.
 */
package com.evralin.memeda;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evralin.memeda.adapter.TrackAdapter;
import com.evralin.memeda.api2.PackageService;
import com.evralin.memeda.entity.grouplist.PackageEntity;
import com.evralin.memeda.entity.grouplist.PackageTracksEntity;
import com.evralin.memeda.view.DPDetailCommListView;

import java.util.List;

public class TrackingPackageActivity extends BaseActivity {

    private ImageView backButton;
    private TextView actionButton;

    ImageView headerImage;
    TextView titleView;
    DPDetailCommListView commentList;
    ScrollView scrollView;

    PackageService trackingLoader;
    TrackAdapter adapter;

    PackageEntity packageInfo;

    List<PackageTracksEntity> tracks;

    ProgressBar progressBar;

    int orderId;
    int vendorId;

    @Override
    public boolean getIntentValue() {
        // Missing extras default to 0 for both IDs.
        orderId = this.getIntent().getIntExtra("orderId", 0);
        vendorId = this.getIntent().getIntExtra("vendorId", 0);
        return true;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_merchant_detail);
    }

    @Override
    public void setModel() {
        TrackingPackageClickListener listener = new TrackingPackageClickListener(this);
        backButton.setOnClickListener(listener);
        actionButton.setOnClickListener(listener);
        // Started last, after both listeners are attached and setupView has bound every view.
        new TrackingPackageLoadTask(this, context).start();
    }

    @Override
    public void setupView() {
        backButton = getImageView(R.id.activity_merchant_detail_merchantDetail_back_id);
        headerImage = getImageView(R.id.activity_merchant_detail_line1_merchanImageDetail_id);
        titleView = getTextView(R.id.activity_merchant_detail_merchantNameTitle_id);
        commentList = (DPDetailCommListView) findViewById(R.id.merchant_detial_comment_listview);
        actionButton = getTextView(R.id.merchant_detial_collection_btn);
        scrollView = (ScrollView) findViewById(R.id.activity_merchant_detail_scrollview);
        progressBar = (ProgressBar) findViewById(R.id.activity_merchant_detail_progress);
    }
}
