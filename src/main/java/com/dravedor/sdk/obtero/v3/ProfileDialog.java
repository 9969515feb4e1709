/*
 * Collects a birth year and a gender and sends them as a ProfileRequest. onCreate fills birthYears
 * with a "-선택-" placeholder and then the years from ten years before the current year down to
 * 1950, which the spinner shows. onClick stores the chosen gender, checks both choices with error
 * dialogs and starts an HttpTask in the background. It then calls listener.onProfileSaved and
 * dismisses at once, without waiting for the reply.
 */
package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.JsonMapper;

import com.dravedor.sdk.obtero.ads.CryptoUtil;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.dravedor.sdk.obtero.v3.ui.view.BoldButton;

import java.util.Calendar;

public class ProfileDialog extends BaseDialog implements View.OnClickListener{

    /**
     * Called as soon as the request is started, whether or not the server later accepts it.
     */
    public final SaveListener listener;
    public BoldButton maleButton;
    public BoldButton femaleButton;
    /**
     * Null until a gender button is clicked, then "male" or "female"; an empty value blocks
     * saving.
     */
    public String gender;
    public Spinner ageSpinner;
    /**
     * The constructor value 2013 is replaced in onCreate by the current year minus 10.
     */
    public int maxYear;
    public String [] birthYears;
    public ProfileRepository profileRepository;
    public MessageHelper messageHelper;

    public ProfileDialog(SaveListener listener){
        maxYear = 2013;
        this.listener = listener;
    }

    public interface SaveListener{
        void onProfileSaved();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profileRepository = new ProfileRepository();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR) - 10;
        maxYear = year;
        // The array holds the years maxYear down to 1950, which is (maxYear - 1950) + 1 entries,
        // plus one slot for the placeholder. Example: maxYear 1960 gives 11 years and 12 slots.
        birthYears = new String[(maxYear - 1950)+2];
        birthYears[0] = "-선택-";
        int i=1;
        // Years are filled newest first from index 1, so spinner position 0 is always the
        // placeholder.
        while(year >= 1950){
            birthYears[i] = String.valueOf(year);
            year-- ;
            i++;
        }
        messageHelper = new MessageHelper(getActivity(), getChildFragmentManager());
    }

    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.gr_v3_dialog_profile, container, false);
        v.setBackgroundColor(Color.TRANSPARENT);

        v.findViewById(R.id.close).setOnClickListener(this);
        maleButton = v.findViewById(R.id.male);
        maleButton.setOnClickListener(this);
        femaleButton = v.findViewById(R.id.female);
        femaleButton.setOnClickListener(this);

        BoldButton saveButton = v.findViewById(R.id.send);
        saveButton.setOnClickListener(this);
        Drawable saveDrawable = getContext().getDrawable(R.drawable.gr_v3_bg_rounded_button_g);
        saveDrawable.setTint(Color.parseColor(ThemeConfig.getInstance(getContext()).getBtnColor()));
        saveButton.setBackgroundDrawable(saveDrawable);
        saveButton.setTextColor(Color.parseColor(ThemeConfig.getInstance(getContext()).getFontColor()));

        ageSpinner = v.findViewById(R.id.age);

        // The spinner shows birthYears directly, so its selected position is also an index into
        // birthYears.
        ArrayAdapter aa = new ArrayAdapter(getContext(), R.layout.gr_v3_item_spinner, birthYears);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ageSpinner.setAdapter(aa);


        return v;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.male || id == R.id.female){
            BoldButton selectButton = null;
            BoldButton unselectButton = null;

            if(id == R.id.male) {
                gender = "male";
                selectButton = maleButton;
                unselectButton = femaleButton;
            }else if(id == R.id.female) {
                gender = "female";
                selectButton = femaleButton;
                unselectButton = maleButton;
            }

            // The clicked button gets the theme colors and the other one turns gray, so only one
            // gender appears selected.
            updateGenderButtons(selectButton, unselectButton);

        }else if(id == R.id.send){

            // The birth year is checked before the gender, so when both are missing only the year
            // error is shown.
            if(TextUtils.equals(birthYears[ageSpinner.getSelectedItemPosition()], "-선택-")){
                messageHelper.showConfirmDialog("오류", "출생년도를 선택해주세요.");
            }else if(TextUtils.isEmpty(gender)){
                messageHelper.showConfirmDialog("오류", "성별을 선택해주세요.");
            }else{


                String birthYear = birthYears[ageSpinner.getSelectedItemPosition()];
                String deviceId = AppInfo.getDeviceId(getContext());
                ProfileRequest request = new ProfileRequest();
                request.setAppCode(AppInfo.appCode);
                request.setDeviceId(deviceId);
                request.setAdid(AppInfo.adid);
                request.setAge(birthYear);
                request.setGender(gender);
                try {
                    JsonMapper mapper = new JsonMapper();
                    new HttpTask(CryptoUtil.decrypt("RoiZsXuF2f18iaEiiSliK7WWU3MFduqV/nrG1lkirt1QmIDrXz4IorN1dnUtgmiR",
                            "AES_KEY_PLACEHOLDER"), mapper.toJson(request), new ProfileResponseHandler(profileRepository))
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                } catch (Exception e) {
                    // The profile is sent in the background; a failed request is ignored
                }
                // HttpTask runs in the background, so the listener is told and the dialog closes
                // before any reply arrives.
                listener.onProfileSaved();
                this.dismiss();
            }
        }else if(id == R.id.close){
            this.dismiss();
        }
    }

    /**
     * mutate() gives each button its own copy of the drawable state. Without it, tinting one
     * drawable loaded from the same resource could change how the other button looks.
     */
    public final void updateGenderButtons(BoldButton selectButton, BoldButton unselectButton){
        Drawable selectDrawable = getContext().getDrawable(R.drawable.gr_v3_bg_rounded_button_g).mutate();
        selectDrawable.setTint(Color.parseColor(ThemeConfig.getInstance(getContext()).getBtnColor()));
        selectButton.setBackgroundDrawable(selectDrawable);
        selectButton.setTextColor(Color.parseColor(ThemeConfig.getInstance(getContext()).getFontColor()));

        Drawable unselectDrawable = getContext().getDrawable(R.drawable.gr_v3_bg_rounded_button_g).mutate();
        unselectDrawable.setTint(getContext().getResources().getColor(R.color.gr_v3_gray));
        unselectButton.setBackgroundDrawable(unselectDrawable);
        unselectButton.setTextColor(Color.BLACK);
    }

}
