/*
 * Template activity that wraps every subclass screen in a shared title bar. onCreate inflates the
 * title shell and wires the close and share controls. It then asks the subclass for its title and
 * layout through getTitleText and getLayoutId, adds that layout under ll_parent, and calls
 * initViews and then initData, so both run after the subclass views exist. Because the status bar
 * is translucent, onWindowFocusChanged pushes the title root down by the status-bar height.
 */
package com.talviren.ttzc.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talviren.ttzc.R;
import com.talviren.ttzc.utils.StatusBarUtils;

import java.io.File;

public abstract class BaseActivity extends AppCompatActivity {
    private TextView titleView;

    private LinearLayout titleRootLayout;

    RelativeLayout leftButton, rightButton;
    private ImageView leftImage, rightImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        setContentView(R.layout.base_myapp_title);

        LayoutInflater inflater = LayoutInflater.from(this);

        titleRootLayout = findViewById(R.id.ll_title_root);
        LinearLayout parentLayout = findViewById(R.id.ll_parent);

        leftButton = findViewById(R.id.rl_left);
        rightButton = findViewById(R.id.rl_right);

        leftImage = findViewById(R.id.iv_left);
        rightImage = findViewById(R.id.iv_right);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //获取APK的路径
        String sourcePath = "";
        try {
            // sourceDir is the path of this app's installed APK, which the share button sends. If
            // the lookup throws, sourcePath keeps its initial value and the button still runs.
            sourcePath = getPackageManager().getApplicationInfo(getPackageName(), 0).sourceDir;

            System.out.println("sourceDir---" + sourcePath);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The anonymous listener can only capture effectively final locals, and sourcePath is
        // reassigned inside the try, hence this copy.
        final String finalApkPath = sourcePath;
        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File file = new File(finalApkPath);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("*/*");
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(BaseActivity.this, getPackageName() + ".fileprovider", file));
                } else {
                    System.out.println(Uri.fromFile(file));
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                }
                startActivity(intent);
            }
        });

        titleView = findViewById(R.id.tv_basetitle);

        // getTitleText runs here, before initViews, so it must not depend on views the subclass
        // sets up later.
        titleView.setText(getTitleText());

        // Inflating with a null root drops the layout_ attributes of the subclass layout's root;
        // parentLayout applies its own default layout params instead.
        parentLayout.addView(inflater.inflate(getLayoutId(), null));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        initViews();
        initData();
    }

    public abstract String getTitleText();

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    /**
     * Only the image is hidden; leftButton keeps its finish listener.
     */
    public void setLeftVisible(boolean isVisible) {
        if (isVisible) {
            leftImage.setVisibility(View.VISIBLE);
        } else {
            leftImage.setVisibility(View.GONE);
        }
    }

    public void setRightVisible(boolean isVisible) {
        if (isVisible) {
            rightImage.setVisibility(View.VISIBLE);
        } else {
            rightImage.setVisibility(View.GONE);
        }
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // The cast requires the title root's parent to be a FrameLayout, otherwise it throws
        // ClassCastException. The margin is assigned, not added, so repeated focus changes leave
        // it at one status-bar height.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleRootLayout.getLayoutParams();

        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        titleRootLayout.setLayoutParams(layoutParams);
    }
}
