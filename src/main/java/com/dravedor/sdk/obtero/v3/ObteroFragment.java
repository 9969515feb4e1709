/*
 * Main point screen fragment. It inflates its layout and colours the header, logo, title and icon
 * tints from ThemeConfig. The profile area is shown when no age is stored, and the switch saves
 * the view mode to AppInfo and applies it. onClick opens CSActivity for the support and my-info
 * icons, and a profile dialog for the profile area. The privacy button opens WebViewFragment as a
 * bottom sheet. setupViews, inherited from MainFragment, is handed the view last.
 */
package com.dravedor.sdk.obtero.v3;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.dravedor.sdk.obtero.v3.activity.CSActivity;
import com.dravedor.sdk.obtero.v3.ui.view.SwitchButton;

/**
 * 그린피 포인트 화면.
 */
public class ObteroFragment extends MainFragment implements View.OnClickListener {

    public LinearLayout profileWrap;

    @Override
    public void onClick(View v) {

        // Both icons open the same CSActivity. Only the "target" extra, "cs" or "info", tells it
        // which screen to show.
        Intent i = null;
        if (v.getId() == R.id.cs) {
            i = new Intent(getContext(), CSActivity.class);
            i.putExtra("target", "cs");
            startActivity(i);

        } else if (v.getId() == R.id.my_info) {
            i = new Intent(getContext(), CSActivity.class);
            i.putExtra("target", "info");
            startActivity(i);

        } else if (v.getId() == R.id.reward_profile) {
            // 프로파일
            ProfileDialog dialog = new ProfileDialog(new RewardProfileCallback(this));
            FragmentManager manager = getParentFragmentManager();
            // The dialog is added with an empty tag and a plain commit(), which throws if this
            // runs after the activity has saved its state.
            manager.beginTransaction().add(dialog, "").commit();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.gr_v3_fragment_obtero, container, false);

        // set top background color
        View topView = rootView.findViewById(R.id.top_cate);
        int color = Color.parseColor(ThemeConfig.getInstance(getContext()).getColor());
        topView.setBackgroundColor(color);

        // logo title
        AppCompatTextView logoTitle = (AppCompatTextView) rootView.findViewById(R.id.logo_title);
        logoTitle.setText(ThemeConfig.getInstance(getContext()).getTitle());

        // Profile
        profileWrap = (LinearLayout) rootView.findViewById(R.id.profile_wrap);

        // The stored age is read as a string. An empty value or "0" both count as no age, and only
        // then is the profile area tinted and shown.
        String age = AppInfo.getValue(getContext(), "age");
        if (TextUtils.isEmpty(age) || TextUtils.equals(age, "0")) {

            // 연령 정보가 없으면 프로필 영역을 보여준다
            profileWrap.setBackgroundColor(Color.parseColor(ThemeConfig.getInstance(getContext()).getColor()));
            profileWrap.setVisibility(View.VISIBLE);
        }

        ImageView logoIcon = (ImageView) rootView.findViewById(R.id.title_ic);
        // The logo shows only for the exact value "Y". Any other value, including null, hides it.
        if (TextUtils.equals(ThemeConfig.getInstance(getContext()).getLogoIcon(), "Y")) {
            logoIcon.setImageResource(R.drawable.gr_v3_ic_obtero);
            logoIcon.setVisibility(View.VISIBLE);
        }
        else {
            logoIcon.setVisibility(View.GONE);
        }

        // my info
        ImageView myInfo = (ImageView) rootView.findViewById(R.id.my_info);
        myInfo.setColorFilter(Color.parseColor(ThemeConfig.getInstance(getContext()).getFontColor()));
        myInfo.setOnClickListener(this);

        // cs
        ImageView cs = (ImageView) rootView.findViewById(R.id.cs);
        cs.setColorFilter(Color.parseColor(ThemeConfig.getInstance(getContext()).getFontColor()));
        cs.setOnClickListener(this);

        // view switch widget
        SwitchButton sw = rootView.findViewById(R.id.view_switch);
        sw.setShadowEffect(true);
        sw.setEnabled(true);
        sw.setEnableEffect(true);
        sw.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton sb, boolean switchState) {
                // The switch state is saved under "gr_v3_view_mode" before the mode is applied:
                // checked gives mode 2, unchecked gives mode 1.
                AppInfo.putValue(getContext(), "gr_v3_view_mode", switchState);
                setViewMode(switchState ? 2 : 1);
            }
        });


        View profileView = rootView.findViewById(R.id.reward_profile);
        profileView.setOnClickListener(this);

        View privageView = rootView.findViewById(R.id.btn_private);
        // SafeClickListener routes the click to onSafeClick. Each click creates and shows a new
        // WebViewFragment on the parent fragment manager.
        privageView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {

                WebViewFragment fragment = new WebViewFragment();
                fragment.show(getParentFragmentManager(), fragment.getTag());
            }
        });

        // set app version
        String version = String.format(getString(R.string.adbc_gr_common_version_info), "3.1.1");
        AppCompatTextView versionText = rootView.findViewById(R.id.app_version);
        versionText.setText(version);

        // Runs after this fragment's own views are set up, so setupViews receives the fully
        // prepared root view.
        setupViews(rootView);

        return rootView;
    }
}
