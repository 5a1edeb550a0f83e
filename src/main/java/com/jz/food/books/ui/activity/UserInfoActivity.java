/*
 * Shows and edits the user's profile: avatar, nickname, sex, bound phone and signature. It starts
 * from a UserInfoData passed in the intent or restored from saved state. Nickname, phone and
 * signature edits happen in child screens started for a result; onActivityResult applies their
 * answers to the labels and sets the refresh_center flag. Sex is picked in a wheel and sent
 * through updateUser, and its label changes only when finishResult reports success. The avatar row
 * opens the camera or gallery through PictureSelector and uploads the first picked file.
 */
package com.jz.food.books.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.jz.food.books.R;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.model.bean.UserInfoData;
import com.jz.food.books.presenter.UserPresenter;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.ui.base.BaseMVPActivity;
import com.jz.food.books.upload.FileUploadObserver;
import com.jz.food.books.utils.LogUtils;
import com.jz.food.books.utils.SharedPreUtils;
import com.jz.food.books.utils.StringUtils;
import com.jz.food.books.utils.SystemBarUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class UserInfoActivity extends BaseMVPActivity<UserContract.Presenter>
    implements UserContract.View {

  /**
   * These codes are matched against the result code in onActivityResult. The nick, desc and phone
   * codes also serve as request codes when starting the child screens.
   */
  public static final int UPDATE_NICK = 5;
  public static final int UPDATE_SEX = 6;
  public static final int UPDATE_DESC = 7;
  public static final int UPDATE_PHONE = 8;
  private static final String TAG = "UserWalletActivity";

  @BindView(R.id.rel_head_icon) RelativeLayout rel_head_icon;
  @BindView(R.id.rel_nick) RelativeLayout rel_nick;
  @BindView(R.id.rel_sex) RelativeLayout rel_sex;
  @BindView(R.id.rel_phone) RelativeLayout rel_phone;
  @BindView(R.id.rel_desc) RelativeLayout rel_desc;
  @BindView(R.id.my_image_icon) RoundedImageView my_image_icon;
  @BindView(R.id.nickname) TextView nickname;
  @BindView(R.id.sex) TextView sex;
  @BindView(R.id.bang_iphone) TextView bang_iphone;
  @BindView(R.id.user_desc) TextView user_desc;

  /**
   * Holds the last sex label picked in the wheel until the server answers, so that finishResult
   * can show it.
   */
  private String sex_value;

  /**
   * The profile shown on screen. processLogic reads it, so it must be non-null by then, and
   * onSaveInstanceState saves it whole.
   */
  private UserInfoData data;

  @Override protected UserContract.Presenter bindPresenter() {
    return new UserPresenter();
  }

  /**
   * Saved state takes priority, so a recreated screen shows the copy saved in onSaveInstanceState
   * instead of re-reading the intent.
   */
  @Override protected void initData(Bundle savedInstanceState) {

    if (savedInstanceState != null) {
      data = (UserInfoData) savedInstanceState.getSerializable("userData");
    } else {
      data = (UserInfoData) getIntent().getSerializableExtra("userData");
    }
  }

  @Override protected void initWidget() {
    super.initWidget();
  }

  @Override
  protected int getContentId() {
    return R.layout.activity_user_info;
  }

  @Override
  protected void setUpToolbar(Toolbar toolbar) {
    getSupportActionBar().setTitle("");
    TextView tv_title = toolbar.findViewById(R.id.tv_title);
    tv_title.setText("个人资料");
    SystemBarUtils.transparentStatusBar(this);
  }

  @Override protected void initClick() {
    super.initClick();
    rel_head_icon.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        showPickerView();
      }
    });
    rel_nick.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(UserInfoActivity.this, UpdateNickActivity.class);
        // Passes the current label text as the editor's starting value.
        intent.putExtra("nick_name", nickname.getText());
        startActivityForResult(intent, UPDATE_NICK);
      }
    });
    rel_sex.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {

        // The list is filled after the picker is built. The listener reads it only on selection,
        // when it holds 男 at index 0 and 女 at index 1.
        ArrayList<String> options1Items = new ArrayList<>();
        OptionsPickerView pvOptions =
            new OptionsPickerBuilder(UserInfoActivity.this, new OnOptionsSelectListener() {
              @Override public void onOptionsSelect(int options1, int option2, int options3, View view) {
                sex_value = options1Items.get(options1);
                // Maps the label to the value sent: 男 sends "1" and anything else sends "2". These
                // are the same codes that processLogic decodes.
                int select = sex_value.equals("男")? 1:2;
                ((UserPresenter) mPresenter).updateUser(SharedPreUtils.getInstance().getString("sessionId"), "sex", select + "");
              }
            }).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        options1Items.add("男");
        options1Items.add("女");
        pvOptions.setPicker(options1Items);
        pvOptions.show();
      }
    });
    rel_phone.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The placeholder shown when no phone is bound fails isMobileNO, so it leads to
        // UpdatePhoneActivity, and a bound number leads to UpdatePhoneDescActivity.
        if (StringUtils.isMobileNO(bang_iphone.getText().toString())) {
          Intent intent = new Intent(UserInfoActivity.this, UpdatePhoneDescActivity.class);
          intent.putExtra("select_value", bang_iphone.getText().toString());
          startActivityForResult(intent, UPDATE_PHONE);
        } else{
          Intent intent = new Intent(UserInfoActivity.this, UpdatePhoneActivity.class);
          // In the unbound case the extra carries "1" rather than a phone number.
          intent.putExtra("select_value", "1");
          startActivityForResult(intent, UPDATE_PHONE);
        }
      }
    });
    rel_desc.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(UserInfoActivity.this, UpdateNickDescActivity.class);
        // The signature editor reuses the nick_name extra key for its starting text.
        intent.putExtra("nick_name", user_desc.getText());
        startActivityForResult(intent, UPDATE_DESC);
      }
    });
  }

  @Override protected void processLogic() {
    super.processLogic();
    // Fills every label from data once the views are bound. A sex code other than "1" or "2"
    // leaves that label as the layout set it.
    Glide.with(this)
        .load(data.getPhoto())
        .into(my_image_icon);
    nickname.setText(data.getNickname());
    if (data.getSex().equals("1")){
      sex.setText("男");
    }else if (data.getSex().equals("2")){
      sex.setText("女");
    }
    user_desc.setText(data.getSignature());

    // An empty phone shows a prompt instead (绑定手机号才可以提现, bind a phone to withdraw), which the
    // phone row's click handler tells apart from a real number.
    if (StringUtils.isEmpty(data.getPhone())){
      bang_iphone.setText("绑定手机号才可以提现");
    }else{
      bang_iphone.setText(data.getPhone());
    }

  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Keeps the profile across recreation, under the key that initData reads.
    outState.putSerializable("userData", data);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    LogUtils.e("requestCode:" + requestCode + "  resultCode:" + resultCode);
    // Child screens report which field changed through the result code, not the request code. For
    // example, a finished nickname edit returning UPDATE_NICK (5) with a nick_name extra updates
    // the label and sets refresh_center. Every branch reads its text from the nick_name extra, the
    // phone branch included.
    if (resultCode == UPDATE_NICK) {
      String nick_name = data.getStringExtra("nick_name");
      nickname.setText(nick_name);
      SharedPreUtils.getInstance().putBoolean("refresh_center", true);
    }else if(resultCode == UPDATE_SEX){
      SharedPreUtils.getInstance().putBoolean("refresh_center", true);
    }else if(resultCode == UPDATE_DESC){
      String signature = data.getStringExtra("nick_name");
      user_desc.setText(signature);
      SharedPreUtils.getInstance().putBoolean("refresh_center", true);
    }else if(resultCode == UPDATE_PHONE){
      String phone = data.getStringExtra("nick_name");
      bang_iphone.setText(phone);
      SharedPreUtils.getInstance().putBoolean("refresh_center", true);
    }

    // This is a separate check because RESULT_OK (-1) never equals 5 to 8, so only the picture
    // request is handled here.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        // The selector was limited to one image, so the first entry's real path is uploaded
        // together with the session id. The upload callbacks only log the progress and the
        // outcome.
        case PictureConfig.CHOOSE_REQUEST:
          // 图片选择结果回调
          List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
          ((UserPresenter) mPresenter).upLoadFile(SharedPreUtils.getInstance().getString("sessionId"), selectList.get(0).getRealPath(), new FileUploadObserver<ResponseBody>() {
            @Override public void onUploadSuccess(ResponseBody responseBody) {
              LogUtils.e( "upload sucess: " + responseBody.toString());
            }

            @Override public void onUploadFail(Throwable throwable) {
              LogUtils.e("upload fail: " +throwable.getMessage());
            }

            @Override public void onProgress(int progress) {
              LogUtils.e("upload progress: " +progress);
            }
          });
          break;
      }
    }

  }

  /**
   * Offers 拍照 (take photo) at index 0 and 从相册选择 (choose from album) at index 1. Index 1 opens the
   * gallery and any other index opens the camera. Both paths ask for one square-cropped,
   * compressed image and return under PictureConfig.CHOOSE_REQUEST, which onActivityResult turns
   * into an upload.
   */
  private void showPickerView(){
    List<String> options1Items = new ArrayList<>();
    options1Items.add("拍照");
    options1Items.add("从相册选择");
    OptionsPickerView pvOptions =
        new OptionsPickerBuilder(UserInfoActivity.this, new OnOptionsSelectListener() {
          @Override public void onOptionsSelect(int options1, int option2, int options3, View view) {
              if (options1 == 1){
                PictureSelector.create(UserInfoActivity.this )
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(false)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(false)// 是否显示拍照按钮
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框
                    .showCropGrid(true)// 是否显示裁剪矩形网格
                    .openClickSound(false)// 是否开启点击声音
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
              }else
                PictureSelector.create(UserInfoActivity.this)
                    .openCamera(PictureMimeType.ofImage())// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                    .previewImage(false)// 是否可预览图片
                    .previewVideo(false)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(false)// 是否隐藏uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框
                    .showCropGrid(false)// 是否显示裁剪矩形网格
                    .openClickSound(false)// 是否开启点击声音
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
          }
        }).setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build();
    pvOptions.setPicker(options1Items);
    pvOptions.show();
  }

  @Override public void complete() {

  }

  /**
   * Handles only action 3. With code 200, the sex label takes sex_value, which the picker set just
   * before calling updateUser; any other code leaves the old label.
   */
  @Override public void finishResult(ResultBean resultBean, int action) {
    if (action == 3){
      if(resultBean.getCode() == 200){
        sex.setText(sex_value);
      }
    }
  }

  @Override public void finishResult(UserInfo userInfo) {
  }

  @Override public void showError() {
  }
}
