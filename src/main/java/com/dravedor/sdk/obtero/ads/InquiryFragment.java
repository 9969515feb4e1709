/*
 * Shows a bottom-sheet inquiry form, checks its fields, builds the inquiry text and sends it, with
 * an optional image, through HttpRequestTask. onCreateView binds the views, fills the category
 * spinner and starts loading the joined ads through AdDataLoader with CategoryLoadCallback.
 * onClick handles attach, close and submit, while onActivityResult and onRequestPermissionsResult
 * finish the attach flow. filePath and imageUri carry the picked image from the picker result to
 * the submit step. The server reply reaches a StatusCallback through ApiStatusHandler, which
 * closes the progress and shows a dialog.
 */
package com.dravedor.sdk.obtero.ads;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dravedor.sdk.obtero.v2.ui.view.RegularButton;
import com.dravedor.sdk.obtero.v2.ui.view.TextRegularView;

import app.data.model.ConversionUtils;

import text.StringUtils;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public class InquiryFragment extends BaseBottomSheetDialog implements View.OnClickListener, View.OnFocusChangeListener {

    public EditText et_name, et_phone, et_mail, et_content;
    public Spinner type, et_ad_name;
    public EditText et_date;
    public TextRegularView file_name;
    public RegularButton attach_file;
    /**
     * An empty value means no attachment: submit then drops q_file from the body, and
     * onActivityResult resets it to empty when the image is too large or cannot be read.
     */
    public String filePath = ""; //파일의 절대경로
    /**
     * 첨부된 이미지 Uri
     */
    public Uri imageUri;

    public ScrollView scroll;

    /**
     * Set by onFocusChange on both gaining and losing focus; it stays null until a field's focus
     * first changes, which hideKeyboard tolerates.
     */
    public View focusedView;

    public AdDataLoader adLoader;
    /**
     * Read at submit, indexed by the ad spinner's selected position, so its order must match the
     * spinner's items; when it is empty, the inquiry records that there is no participation.
     */
    public ArrayList<RewardItem> adList = new ArrayList<>();

    public CheckBox agree;

    public StatusContract inquiryRepository;

    /**
     * The ad spinner and the join-day field under the names the form's listeners use
     * (CategorySelectListener, CategoryLoadCallback, JoinDaySelectListener); set with et_ad_name
     * and et_date.
     */
    public Spinner adSpinner;
    public EditText dateInput;

    /**
     * The sheet's progress view while the joined ads load into the ad spinner.
     */
    public void showProgress2() {
        showContent();
    }

    public void hideProgress2() {
        hideContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both objects are created here, before onCreateView uses adLoader to fetch the ads and
        // before submit uses inquiryRepository.
        this.adLoader = new AdDataLoader();
        inquiryRepository = new StatusContract();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ADJUST_PAN makes the host window pan rather than resize when the keyboard opens, so the
        // focused field stays in view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        View view = inflater.inflate(R.layout.adbc_gr_item_inquire_bottom_sheet, container, false);

        // contentView is the base sheet's field; showContent and hideContent act on this progress
        // wrapper.
        contentView = view.findViewById(R.id.progressbar_wrap);
        view.findViewById(R.id.close).setOnClickListener(this);
        scroll = view.findViewById(R.id.scroll);

        et_name = view.findViewById(R.id.et_name);
        et_name.setOnFocusChangeListener(this);
        et_phone = view.findViewById(R.id.et_phone);
        et_phone.setOnFocusChangeListener(this);
        et_mail = view.findViewById(R.id.et_mail);
        et_mail.setOnFocusChangeListener(this);
        et_content = view.findViewById(R.id.et_content);
        et_content.setOnFocusChangeListener(this);

        file_name = view.findViewById(R.id.file_name);

        type = view.findViewById(R.id.et_type);
        et_ad_name = view.findViewById(R.id.et_ad_name);
        et_date = view.findViewById(R.id.et_date);
        // Aliases for the same two views, so the listeners that use adSpinner and dateInput reach
        // the spinner and the field that are bound here.
        adSpinner = et_ad_name;
        dateInput = et_date;

        RegularButton inquire = view.findViewById(R.id.inquire);
        inquire.setOnClickListener(this);
        agree = view.findViewById(R.id.agree);

        attach_file = view.findViewById(R.id.attach_file);
        attach_file.setOnClickListener(this);

        type.setOnTouchListener(new SpinnerTouchListener(this));
        type.setOnItemSelectedListener(new CategorySelectListener(this));

        // Position 0 is the ad-reward inquiry and position 1 is the other inquiry; submit branches
        // on position 0, so this order must not change.
        String[] types = new String[]{"광고적립 문의", "기타 문의"};
        ArrayAdapter typesAdapter = new ArrayAdapter(getContext(), R.layout.adbc_gr_item_spinner, types);
        typesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        type.setAdapter(typesAdapter);


        et_ad_name.setOnTouchListener(new DismissOnTouchListener(this));
        et_ad_name.setOnItemSelectedListener(new JoinDaySelectListener(this));
        // showContent runs before fetchPage, so the progress view is up while the ads request
        // runs.
        showContent();

        adLoader.fetchPage(getContext(), 1, 40, new CategoryLoadCallback(this));

        return view;
    }

    /**
     * Closes the soft input tied to the view's window token; the null check covers a focusedView
     * that was never set.
     */
    public final void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // With storage permission, this opens an image picker under request code 8040; without it,
        // it asks for permission under code 18, and a grant re-clicks this button.
        if (v.getId() == R.id.attach_file) {
            boolean hasPermission;
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                hasPermission = true;
            } else {
                hasPermission = false;
            }
            if (hasPermission) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "첨부파일 선택"), 8040);
            } else {
                InquiryFragment.this.requestPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 18);
            }
        } else if (v.getId() == R.id.close) {
            hideKeyboard(focusedView);
            dismiss();
        } else if (v.getId() == R.id.inquire) {
            {
                //validation check
                boolean isValidated = true;
                String name = et_name.getText().toString();
                String phone = et_phone.getText().toString();
                String email = et_mail.getText().toString();
                String content = et_content.getText().toString();

                // Checks run in order and stop at the first failure, so only one toast shows; for
                // example, an empty name and an empty phone give only the name message. A missing
                // agreement also scrolls the form to the bottom.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(getContext(), "이름을 입력해주세요.", Toast.LENGTH_SHORT).show();
                    isValidated = false;
                } else if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(getContext(), "전화번호를 입력해주세요.", Toast.LENGTH_SHORT).show();
                    isValidated = false;
                } else if (TextUtils.isEmpty(email)) {
                    Toast.makeText(getContext(), "메일주소를 입력해주세요.", Toast.LENGTH_SHORT).show();
                    isValidated = false;
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    Toast.makeText(getContext(), "올바른 메일주소 형식이 아닙니다.", Toast.LENGTH_SHORT).show();
                    isValidated = false;
                } else if (TextUtils.isEmpty(content)) {
                    Toast.makeText(getContext(), "내용을 입력해주세요.", Toast.LENGTH_SHORT).show();
                    isValidated = false;
                } else if (!agree.isChecked()) {
                    Toast.makeText(getContext(), "개인정보 제공에 동의해주세요.", Toast.LENGTH_SHORT).show();
                    scroll.fullScroll(View.FOCUS_DOWN);
                    isValidated = false;
                }

                if (!isValidated) {
                    return;
                }
            }

            // The values are read again because the earlier locals are scoped to the validation
            // block.
            String name = et_name.getText().toString();
            String phone = et_phone.getText().toString();
            String email = et_mail.getText().toString();
            String content = et_content.getText().toString();

            int selPos = type.getSelectedItemPosition();

            String joinDay = "";
            String adId = "";

            // 광고 이름이 선택되었다면 추가
            if (selPos == 0 && adList.size() != 0) {
                // The ad spinner's position indexes adList; with an empty list this is skipped, so
                // adId and joinDay stay empty.
                RewardItem row = adList.get(et_ad_name.getSelectedItemPosition());
                adId = row.getAdId();
                joinDay = row.getJoinDay();
            }

            // 인쿼리 타입 선택, 관련인 경우 조인일 정보 추가
            String lineDelim = System.getProperty("line.separator");
            // The typed content is replaced by header lines: the category, then for ad inquiries
            // the join day or a no-participation note, then the reply email, and last the text
            // read again from et_content.
            if (selPos == 0) {
                content = StringUtils.buildHeader("[문의유형] 광고적립 문의", lineDelim);
                if (adList.size() == 0) {
                    content = ConversionUtils.concatThree(content, "[참여일] - (광고 참여내역 없음) ", lineDelim);
                } else {
                    content += "[참여일] " + joinDay + lineDelim;
                }

            } else {
                content = StringUtils.buildHeader("[문의유형] 기타 문의", lineDelim);
            }
            content += "[답변 이메일] " + email + lineDelim;
            content += "[문의내용] " + et_content.getText().toString();

            // Progress shows for the whole request; both callback methods and the catch below hide
            // it again.
            showContent();
            Context context = getContext();
            // The attachment state is copied into locals before the request is built.
            String filePath = this.filePath;
            Uri fileUri = this.imageUri;

            StatusContract.StatusCallback callback = new StatusContract.StatusCallback() {
                @Override
                public void onResult(boolean success) {
                    hideContent();
                    // The sheet may have been closed while the request ran.
                    if (!isAdded()) {
                        return;
                    }

                    // The message follows the result, and confirm dismisses the sheet only on
                    // success, so after a failure the form stays open and filled.
                    String title = getString(R.string.adbc_gr_common_noti);
                    String msg = getString(success ? R.string.adbc_gr_cs_content_ok : R.string.adbc_gr_cs_content_err);
                    String positive = getString(R.string.adbc_gr_common_confirm);

                    View.OnClickListener cp = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (success) {
                                dismiss();
                            }
                        }
                    };

                    ((OfferwallBaseActivity) getActivity()).showAlertDialog(title, msg, positive, cp);
                }

                @Override
                public void onFailure(String message) {
                    // A reply that cannot be read: the progress closes and the error dialog shows
                    // its message.
                    hideContent();
                    // The sheet may have been closed while the request ran, so the error dialog is
                    // shown only while the fragment is still added.
                    if (!isAdded()) {
                        return;
                    }
                    ((OfferwallBaseActivity) getActivity()).showErrorDialog(message);
                }
            };

            // idfa is always sent empty, and adsIdx is empty for the other-inquiry category or
            // when no ads are loaded.
            InquiryRequest request = new InquiryRequest();
            request.setAppCode(AdbcConfig.appCode);
            request.setDeviceId(AdbcUtils.getAndroidId(context));
            request.setUserId(AdbcConfig.userId);
            request.setAdvid(AdbcConfig.extraKey);
            request.setAdsIdx(adId);
            request.setIdfa("");
            request.setName(name);
            request.setEmail(email);
            request.setMobile(phone);
            request.setContent(content);
            request.setFile(filePath);
            try {
                JsonMapper jsonMapper = new JsonMapper();
                JSONObject body = jsonMapper.toJson(request);
                // 첨부파일이 없으면 파일 필드를 보내지 않음
                if (TextUtils.isEmpty(filePath)) {
                    // With no attachment the q_file key is removed from the body instead of being
                    // sent empty.
                    body.remove("q_file");
                }
                // The endpoint is produced by CryptoUtil.decrypt at run time rather than held as
                // plain text.
                String url = CryptoUtil.decrypt("RoiZsXuF2f18iaEiiSliKyKaHtztaLKZy/TmslIlelBAvVUEGq7oloi+5KHCTz3F",
                        "YOUR_16_CHAR_KEY");
                ApiStatusHandler handler = new ApiStatusHandler(this.inquiryRepository, jsonMapper, callback);
                // The thread-pool executor lets this task run alongside other AsyncTasks; the
                // reply goes to the ApiStatusHandler, which feeds the callback.
                new HttpRequestTask(context, true, fileUri, url, body, handler)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (Exception e) {
                // This catch covers mapping, URL decryption and task creation; a failure here
                // happens before any request is sent, so the progress closes and the error dialog
                // shows the exception message.
                String message = e.getMessage();
                hideContent();
                ((OfferwallBaseActivity) getActivity()).showErrorDialog(message);
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Any focus change updates focusedView; on loss of focus, the keyboard is also closed for
        // that view.
        focusedView = v;
        if (!hasFocus) {
            hideKeyboard(v);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8040 matches the picker request in onClick; a cancelled pick leaves the current
        // attachment unchanged.
        if (requestCode == 8040 && resultCode == Activity.RESULT_OK) {
            try {
                Uri uri = this.imageUri = data.getData();

                String imagePath = null;
                Cursor cursor = null;
                try {
                    // The DATA column gives the file path. A null cursor, a missing column or a
                    // null path throws, and the outer catch then clears the attachment and shows a
                    // toast.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    cursor = getContext().getContentResolver().query(uri, proj, null, null, null);
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    imagePath = cursor.getString(column_index);
                } finally {
                    if (cursor != null)
                        cursor.close();
                }
                this.filePath = imagePath;
                File file = new File(filePath);
                int factor = 10;
                // 10 * 1024 * 1024 gives 10,485,760 bytes; a file of exactly that size is
                // accepted, and one byte more is rejected and clears the attachment.
                long sizeInByte = factor * 1024 * 1024L;
                if (sizeInByte < file.length()) {
                    this.filePath = "";
                    this.imageUri = null;
                    Toast.makeText(getContext(), "이미지 크기가 10MB 를 초과하였습니다.", Toast.LENGTH_SHORT).show();
                } else {
                    this.file_name.setText(file.getName());
                }
            } catch (Exception e) {
                this.filePath = "";
                this.imageUri = null;
                Toast.makeText(getContext(), "파일 첨부에 실패하였습니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant for code 18, callOnClick re-runs the attach branch, which now finds the
        // permission and opens the picker; a denial, an empty result or any other request code
        // shows the attach-error toast.
        if (requestCode == 18 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            attach_file.callOnClick();
        } else {
            Toast.makeText(getContext(), getString(R.string.adbc_gr_cs_attach_err), Toast.LENGTH_SHORT).show();
        }
    }
}
