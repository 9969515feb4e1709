/*
 * Customer-service inquiry form with name, phone, mail, content, an inquiry-type spinner, an ad
 * spinner, an optional image attachment and a consent checkbox. onCreateView binds and themes the
 * views. The attach button checks the read permission, requesting it if needed, and a granted
 * result clicks attach again to open the image picker. onActivityResult then resolves and
 * size-checks the picked file. Tapping inquire validates the fields, builds a CsRequest,
 * serializes it with JsonMapper and sends it through HttpTask. CsResponseHandler reports back
 * through a callback that hides the loading indicator and shows a dialog.
 */
package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.JsonMapper;
import com.dravedor.sdk.obtero.ads.RewardItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravedor.sdk.obtero.v3.ui.view.BoldButton;
import com.dravedor.sdk.obtero.v3.ui.view.CustomCheckbox;
import com.dravedor.sdk.obtero.v3.ui.view.NSTextViewR;

import androidx.core.content.ContextCompat;
import text.StringUtils;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public class CsInquiryFragment extends BaseFragment
        implements View.OnClickListener,
        View.OnFocusChangeListener {

  /**
   * Bound in onCreateView. The four EditTexts report focus changes to this fragment.
   */
  public EditText nameInput;
  public EditText phoneInput;
  public Spinner typeSpinner;
  public Spinner adSpinner;
  public EditText mailInput;
  public EditText contentInput;
  public CustomCheckbox agreeCheckbox;

  /**
   * Read by index with adSpinner's selected position whenever the first inquiry type is chosen. It
   * must be non-null then and must line up with the spinner's entries.
   */
  public ArrayList<RewardItem> adItems;

  /**
   * An empty value means no attachment, and then the 'q_file' key is dropped from the request
   * body. On any attach failure it is reset to empty together with fileUri.
   */
  public String filePath = "";
  /**
   * Passed to HttpTask together with filePath when the inquiry is sent.
   */
  public Uri fileUri;
  public NSTextViewR fileNameView;
  public BoldButton attachButton;

  public ScrollView scrollView;
  public AdDataStore csRepository;

  /**
   * Holds the last EditText whose focus changed, whether it gained or lost focus. The close button
   * uses it to hide the keyboard.
   */
  public View lastFocusedView;

  /**
   * A null view is ignored, which happens when no field has been focused yet. Otherwise the
   * keyboard is hidden through the view's window token.
   */
  public final void hideKeyboard(View view) {

    if (view == null)
      return;

    InputMethodManager imm = (InputMethodManager) getContext()
            .getSystemService(getContext().INPUT_METHOD_SERVICE);

    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A new repository is created per fragment and handed to each CsResponseHandler.
    csRepository = new AdDataStore();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    // ADJUST_PAN keeps the window size and pans the content so the focused field stays visible
    // above the keyboard.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    View view = inflater.inflate(R.layout.gr_v3_fragment_cs, container, false);

    ImageView close = view.findViewById(R.id.close);
    // Color.parseColor throws on a malformed theme color, so the theme value must be a valid color
    // string.
    close.setColorFilter(Color.parseColor(ThemeConfig.load(getContext()).getBtnColor()));
    close.setOnClickListener(this);

    scrollView = view.findViewById(R.id.scroll);

    nameInput = view.findViewById(R.id.et_name);
    nameInput.setOnFocusChangeListener(this);
    phoneInput = view.findViewById(R.id.et_phone);
    phoneInput.setOnFocusChangeListener(this);
    mailInput = view.findViewById(R.id.et_mail);
    mailInput.setOnFocusChangeListener(this);
    contentInput = view.findViewById(R.id.et_content);
    contentInput.setOnFocusChangeListener(this);
    fileNameView = view.findViewById(R.id.file_name);
    typeSpinner = view.findViewById(R.id.et_type);
    adSpinner = view.findViewById(R.id.et_ad_name);

    Drawable btnUnderbar;
    // The theme color is lowercased first, so both '#FFFFFF' and '#ffffff' pick the white
    // drawable. Any other color tints the generic rounded drawable.
    if (TextUtils.equals("#ffffff", ThemeConfig.load(getContext()).getBtnColor().toLowerCase())) {

      btnUnderbar = getContext().getDrawable(R.drawable.gr_v3_rounded_button_w);
    } else {

      btnUnderbar = getContext().getDrawable(R.drawable.gr_v3_bg_rounded_button_g);
      btnUnderbar.setTint(Color.parseColor(ThemeConfig.load(getContext()).getBtnColor()));
    }

    BoldButton inquire = view.findViewById(R.id.inquire);
    inquire.setBackgroundDrawable(btnUnderbar);
    inquire.setTextColor(Color.parseColor(ThemeConfig.load(getContext()).getFontColor()));
    inquire.setOnClickListener(this);

    // The content text is fixed to black whatever the theme says.
    contentInput.setTextColor(Color.parseColor("#000000"));

    agreeCheckbox = view.findViewById(R.id.agree);

    attachButton = view.findViewById(R.id.attach_file);
    attachButton.setOnClickListener(this);

    // Each listener gets this fragment so it can reach the fragment's fields.
    adSpinner.setOnTouchListener(new AdSpinnerTouchListener(this));
    typeSpinner.setOnTouchListener(new TypeSpinnerTouchListener(this));
    typeSpinner.setOnItemSelectedListener(new TypeSpinnerSelectedListener(this));

    // Position 0 is the ad-reward inquiry and position 1 is the other inquiry. The submit code
    // relies on position 0 both to attach the selected ad id and to choose the header text.
    String[] typesItems = new String[]{"광고적립 문의", "기타 문의"};
    ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
            getContext(),
            R.layout.gr_v3_item_spinner,
            typesItems
    );
    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    typeSpinner.setAdapter(spinnerAdapter);

    return view;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // 8040 is the code the picker is launched with in onClick. Cancelled picks are ignored, which
    // leaves any earlier attachment in place.
    if (requestCode == 8040 && resultCode == Activity.RESULT_OK) {
      try {

        // A null data intent throws here, and the outer catch then clears the attachment and shows
        // the failure toast.
        fileUri = data.getData();

        Cursor cursor = null;
        try {

          // The content URI is resolved to a filesystem path through the DATA column. A null
          // cursor or a missing column throws into the outer catch.
          String[] proj = { MediaStore.Images.Media.DATA };
          cursor = getContext().getContentResolver().query(fileUri, proj, null, null, null);
          int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
          cursor.moveToFirst();
          filePath = cursor.getString(columnIndex);
        } finally {

          // The finally block closes the cursor even when the lookup throws.
          if (cursor != null) {
            cursor.close();
          }
        }

        // 파일 용량 체크.
        File file = new File(filePath);
        // 10 * 1024 * 1024 = 10,485,760 bytes. The long cast makes the product long arithmetic. A
        // file of exactly that size is accepted, and one byte more is rejected.
        final long MAX_FILE_SIZE = (long) 10 * 1024 * 1024;
        if (MAX_FILE_SIZE < file.length()) {

          filePath = "";
          fileUri = null;
          Toast.makeText(getContext(), "이미지 크기가 10MB 를 초과하였습니다.", Toast.LENGTH_SHORT).show();
        } else {

          // Only the name is shown, not the full path.
          String fileName = file.getName();
          fileNameView.setText(fileName);
        }
      } catch (Exception e) {

        filePath = "";
        fileUri = null;
        Toast.makeText(getContext(), "파일 첨부에 실패하였습니다.", Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Clicking attach again reruns the permission check, which now passes and opens the picker. A
    // denial, an empty result, or any other request code shows the attach error toast instead.
    if (requestCode == 8818 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

      attachButton.callOnClick();
    } else {

      Toast.makeText(
              getContext(),
              getString(R.string.adbc_gr_cs_attach_err),
              Toast.LENGTH_SHORT
      ).show();
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.attach_file) {

      // 이미지 읽기 권한 확인 (API 33 이상은 미디어 이미지 권한).
      int sdkInt = Build.VERSION.SDK_INT;
      Context context = getContext();
      // 0 is PackageManager.PERMISSION_GRANTED. Both permission branches use request code 8818, so
      // a single result handler serves both.
      boolean granted = sdkInt >= 33
              ? ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == 0
              : ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0;
      if (granted) {

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The pick returns to onActivityResult with request code 8040.
        startActivityForResult(Intent.createChooser(intent, "첨부파일 선택"), 8040);
      } else if (sdkInt >= 33) {

        requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 8818);
      } else {

        requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 8818);
      }
    } else if (id == R.id.close) {

      // The keyboard is hidden before leaving, and then the activity's back handling takes over.
      hideKeyboard(lastFocusedView);
      getActivity().onBackPressed();
    } else if (id == R.id.inquire) {

      String name = nameInput.getText().toString();
      String phone = phoneInput.getText().toString();
      String mail = mailInput.getText().toString();
      String content = contentInput.getText().toString();

      // The checks run in order and stop at the first failure, so each tap shows one toast: name,
      // phone, mail presence, mail format, content, then consent. Input is not trimmed, so
      // whitespace-only text passes the emptiness checks. Only a consent failure also scrolls the
      // form to the bottom.
      boolean validate = true;
      if (TextUtils.isEmpty(name)) {

        validate = false;
        Toast.makeText(getContext(), "성함을 입력해주세요.", Toast.LENGTH_SHORT).show();
      } else if (TextUtils.isEmpty(phone)) {

        validate = false;
        Toast.makeText(getContext(), "휴대폰번호를 입력해주세요.", Toast.LENGTH_SHORT).show();
      } else if (TextUtils.isEmpty(mail)) {

        validate = false;
        Toast.makeText(getContext(), "메일주소를 입력해주세요.", Toast.LENGTH_SHORT).show();
      } else if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {

        validate = false;
        Toast.makeText(getContext(), "올바른 메일주소 형식이 아닙니다.", Toast.LENGTH_SHORT).show();
      } else if (TextUtils.isEmpty(content)) {

        validate = false;
        Toast.makeText(getContext(), "내용을 입력해주세요.", Toast.LENGTH_SHORT).show();
      } else {

        if (!agreeCheckbox.isChecked()) {

          validate = false;
          Toast.makeText(getContext(), "개인정보 제공에 동의해주세요.", Toast.LENGTH_SHORT).show();
          scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
      }

      if (!validate)
        return;

      String advName = name;
      String advPhone = phone;
      String advMail = mail;
      String advContent = content;
      int typePos = typeSpinner.getSelectedItemPosition();
      String advSelectedAdId = "";
      // The ad id is sent only for the first type and only when ads exist. Otherwise an empty
      // string is sent. The ad spinner's position must be a valid index into adItems.
      if (typePos == 0 && adItems.size() != 0) {

        advSelectedAdId = adItems.get(adSpinner.getSelectedItemPosition()).getAdId();
      }
      String nl = System.getProperty("line.separator");

      String advType = typePos == 0 ? "[문의유형] 광고적립 문의" : "[문의유형] 기타 문의";
      String advHeader = StringUtils.concat(advType, nl) + "[답변 이메일] " + advMail + nl;
      // The type and the reply address are folded into the content text ahead of the user's
      // message, each on its own line separated by the platform line separator.
      String mergedContent = advHeader + "[문의내용] " + advContent;

      // The loading indicator is shown before the async send. Both callback paths hide it again.
      showLoading();
      CsResultCallback callback = new CsResultCallback() {
        @Override
        public void onSuccess() {

          hideLoading();
          // Confirming the success dialog leaves the form through the activity's back handling.
          adManager.showSingleButtonDialog(
                  getString(R.string.adbc_gr_common_noti),
                  getString(R.string.adbc_gr_cs_content_ok),
                  getString(R.string.adbc_gr_common_confirm),
                  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                      getActivity().onBackPressed();
                    }
                  }
          );
        }

        @Override
        public void onError(String message) {

          hideLoading();
          adManager.showErrorDialog(message);
        }
      };

      Context context = getContext();
      CsRequest request = new CsRequest();
      request.setAppCode(AppInfo.appCode);
      request.setDeviceId(AppInfo.getDeviceId(context));
      request.setUserId(AppInfo.userId);
      request.setAdvid(AppInfo.advid);
      request.setAdsIdx(advSelectedAdId);
      // idfa is always sent empty. appCode, userId and advid are read from AppInfo's static fields
      // at send time.
      request.setIdfa("");
      request.setName(advName);
      request.setEmail(advMail);
      request.setMobile(advPhone);
      request.setContent(mergedContent);
      // Set even when empty. The empty case is stripped from the JSON body just below.
      request.setFile(filePath);
      try {

        JsonMapper converter = new JsonMapper();
        JSONObject object = converter.toJson(request);
        // 첨부 파일이 없으면 파일 항목 제외.
        if (TextUtils.isEmpty(filePath)) {
          object.remove("q_file");
        }
        // 요청 URL 은 암호화되어 있음.
        String url = StringCipher.decrypt("RoiZsXuF2f18iaEiiSliKyKaHtztaLKZy/TmslIlelBAvVUEGq7oloi+5KHCTz3F",
                "YOUR_CIPHER_KEY");
        // The handler parses the response with the same converter and stores results through
        // csRepository before it calls the callback.
        CsResponseHandler handler = new CsResponseHandler(csRepository, converter, callback);
        // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks rather than on
        // the default serial executor. The picked URI travels alongside the JSON body.
        new HttpTask(context, true, fileUri, url, object, handler)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
      } catch (Exception e) {

        // Any failure while building or starting the request takes the same error path, which
        // hides the loading indicator and shows the message in an error dialog.
        callback.onError(e.getMessage());
      }
    }
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {

    // Any focus change is recorded, including a loss of focus. Losing focus also hides the
    // keyboard.
    lastFocusedView = v;
    if (!hasFocus)
      hideKeyboard(v);
  }
}
