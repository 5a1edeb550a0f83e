package com.jz.food.books.presenter;

import com.jz.food.books.model.remote.RemoteHelper;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.upload.FileUploadObserver;
import com.jz.food.books.upload.UploadFileRequestBody;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * The user's account on the server. Answers reach the view as finishResult(bean, type) with type
 * 1 for getCode, 2 for bangPhone and 3 for updateUser, and isUpdate as finishResult(UserInfo).
 */
public class UserPresenter extends RxPresenter<UserContract.View> implements UserContract.Presenter {

    /**
     * field is one of "nickname", "signature" and "sex" ("1" 男, "2" 女).
     */
    public void updateUser(String sessionId, String field, String value) {
        request(RemoteHelper.getApi().updateUser(sessionId, field, value),
                bean -> mView.finishResult(bean, 3));
    }

    /**
     * Asks the server to send a code to phone.
     */
    public void getCode(String sessionId, String phone) {
        request(RemoteHelper.getApi().getCode(sessionId, phone), bean -> mView.finishResult(bean, 1));
    }

    /**
     * Binds phone to the user when code is the one the server sent to it.
     */
    public void bangPhone(String sessionId, String phone, String code) {
        request(RemoteHelper.getApi().bangPhone(sessionId, phone, code),
                bean -> mView.finishResult(bean, 2));
    }

    /**
     * Uploads the file at path as the user's photo; observer hears progress and the answer.
     */
    public void upLoadFile(String sessionId, String path, FileUploadObserver<ResponseBody> observer) {
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                new UploadFileRequestBody(file, observer));
        addDisposable(RemoteHelper.getApi().upLoadFile(sessionId, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void isUpdate(String token) {
        request(RemoteHelper.getApi().isUpdate(token), info -> mView.finishResult(info));
    }
}
