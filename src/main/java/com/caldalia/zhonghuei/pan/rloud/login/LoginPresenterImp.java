/*
 * Turns the user's shared preferences and login-form input into a LoginParam, hands it to the
 * LoginView, and validates names and stream choices before that. initLoginParam reads each media,
 * codec and server setting from SharedPreferences, falling back to string-resource defaults. It
 * then derives resolution, frame rate and bitrates in helper methods and finally copies the
 * publish and receive flags from its arguments. Login is reached only when the server URL passes
 * validateUrl. Each failed check reports to the view through nameError, roomError or
 * showValidateUrlDialog and returns false, so the view decides what the user sees.
 */
package com.caldalia.zhonghuei.pan.rloud.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.URLUtil;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.rloud.bean.LoginParam;
import com.sohu.jch.rloud.util.NBMLogCat;

public class LoginPresenterImp implements LoginPresenter{

    private SharedPreferences mSharedPreferences;
    private LoginView  loginView;
    private Context context;

    /**
     * All three collaborators are stored as given and dereferenced later, so a null one fails at
     * first use. The Context resolves both preference keys and default values from resources.
     */
    public LoginPresenterImp(SharedPreferences Preferences, Context context, LoginView loginView){
        mSharedPreferences=Preferences;
        this.context = context;
        this.loginView = loginView;
    }

    @Override
    public void getPermission(Activity activity) {

    }

    @Override
    public void initLoginParam(String roomName, String myUserName, boolean isPublish, boolean isReceive) {
        // Defaults the session type to P2P.
        initLoginParam(roomName, myUserName, isPublish, isReceive, VideoType.P2P);
    }

    @Override
    public void initLoginParam(String roomName, String myUserName, boolean isPublish, boolean isReceive, VideoType videoType) {
        // A fresh LoginParam is built on each call, so no settings carry over from an earlier
        // login attempt.
        LoginParam loginParam = new LoginParam();
        loginParam.setRoomName(roomName);
        loginParam.setUserName(myUserName);
        // Boolean defaults are stored as strings in resources and parsed with Boolean.valueOf, so
        // any text other than "true" (ignoring case) yields false.
        loginParam.setVideoAble(
                mSharedPreferences.getBoolean(context.getString(R.string.pref_videoreceive_key),
                        Boolean.valueOf(context.getString(R.string.pref_videoreceive_default))));
        loginParam.setAudioAble(
                mSharedPreferences.getBoolean(context.getString(R.string.pref_audioreceive_key),
                        Boolean.valueOf(context.getString(R.string.pref_audioreceive_default))));
        loginParam.setUrl(
                mSharedPreferences.getString(context.getString(R.string.pref_room_server_url_key),
                        context.getString(R.string.pref_room_server_url_default)));
        loginParam.setVideoCallEnable(// 视频call发送流
                mSharedPreferences.getBoolean(context.getString(R.string.pref_videocall_key),
                        Boolean.valueOf(context.getString(R.string.pref_videocall_default))));
        loginParam.setAudioCallEnable(
                mSharedPreferences.getBoolean(context.getString(R.string.pref_audiocall_key),
                        Boolean.valueOf(context.getString(R.string.pref_audiocall_default))));
        NBMLogCat.debug("jch audio 1: "
                + mSharedPreferences.getBoolean(context.getString(R.string.pref_audiocall_key),
                Boolean.valueOf(context.getString(R.string.pref_audiocall_default))));
        loginParam.setVideoCodec(
                mSharedPreferences.getString(context.getString(R.string.pref_videocodec_key),
                        context.getString(R.string.pref_videocodec_default)));
        loginParam.setAudioCodec(
                mSharedPreferences.getString(context.getString(R.string.pref_audiocodec_key),
                        context.getString(R.string.pref_audiocodec_default)));
        loginParam.setHwCodec(
                mSharedPreferences.getBoolean(context.getString(R.string.pref_hwcodec_key),
                        Boolean.valueOf(context.getString(R.string.pref_hwcodec_default))));
        loginParam.setCaptureToTexture(
                mSharedPreferences.getBoolean(context.getString(R.string.pref_capturequalityslider_key),
                        Boolean.valueOf(context.getString(R.string.pref_capturequalityslider_default))));
        //noAudioProcessing - disable audio processing.
        loginParam.setNoAudioProcessing(
                mSharedPreferences.getBoolean(context.getString(R.string.pref_noaudioprocessing_key),
                        Boolean.valueOf(context.getString(R.string.pref_noaudioprocessing_default))));
        loginParam.setAecDump(
                mSharedPreferences.getBoolean(context.getString(R.string.pref_aecdump_key),
                        Boolean.valueOf(context.getString(R.string.pref_aecdump_default))));
        loginParam.setUseOpenSLES(
                mSharedPreferences.getBoolean(context.getString(R.string.pref_opensles_key),
                        Boolean.valueOf(context.getString(R.string.pref_opensles_default))));
        loginParam.setDisableBuiltInAEC(
                mSharedPreferences.getBoolean(context.getString(R.string.pref_disable_built_in_aec_key),
                        Boolean.valueOf(context.getString(R.string.pref_disable_built_in_aec_default))));

        // These helpers write their derived numbers straight into loginParam, each falling back to
        // a fixed value when its preference is left at the default or cannot be split as expected.
        initVideoRotation(loginParam);
        initCameraFps(loginParam);
        loginParam.setCaptureQualitySlider(mSharedPreferences.getBoolean(
                context.getString(R.string.pref_capturequalityslider_key),
                Boolean.valueOf(context.getString(R.string.pref_capturequalityslider_default))));

        initStartVideoBitrate(loginParam);
        initMaxVideoBitrate(loginParam);
        initStartAudioBitrate(loginParam);
        loginParam.setDisplayHud(mSharedPreferences.getBoolean(context.getString(R.string.pref_displayhud_key),
                Boolean.valueOf(context.getString(R.string.pref_displayhud_default))));
        loginParam.setTracing(mSharedPreferences.getBoolean(context.getString(R.string.pref_tracing_key),
                Boolean.valueOf(context.getString(R.string.pref_tracing_default))));

        // Publish and receive come from the caller, not from preferences.
        loginParam.setPublishVideo(isPublish);
        loginParam.setReceiveVideo(isReceive);

        // When the URL fails, validateUrl has already shown the view a dialog, and login is
        // skipped here with no further report.
        if(validateUrl(loginParam.getUrl())){
            loginView.login(loginParam, videoType);
        }
    }

    /**
     * Sets width and height from the resolution preference, starting from 640x480.
     */
    private void initVideoRotation(LoginParam loginParam){

        int videoWidth = 640, videoHeight = 480;
        String resolution =
                mSharedPreferences.getString(context.getString(R.string.pref_resolution_key),
                        context.getString(R.string.pref_resolution_default));
        // The regex splits on runs of spaces and x characters, so "1280 x 720" gives ["1280",
        // "720"], a width of 1280 and a height of 720. A value that does not split into exactly
        // two parts keeps 640x480.
        String[] dimensions = resolution.split("[ x]+");
        if (dimensions.length == 2) {
            // If only the height fails to parse, the width has already been replaced, leaving the
            // new width paired with height 480; the error is logged and not rethrown.
            try {
                videoWidth = Integer.parseInt(dimensions[0]);
                videoHeight = Integer.parseInt(dimensions[1]);
            } catch (NumberFormatException e) {
                NBMLogCat.error("Wrong video resolution setting: " + resolution);
            }
        }

        loginParam.setVideoWidth(videoWidth);
        loginParam.setVideoHeight(videoHeight);
    }

    /**
     * A preference equal to the resource default yields 15 fps. Any other value loses its last
     * four characters and is trimmed before parsing, so "30 fps" becomes "30" and then 30.
     */
    private void initCameraFps(LoginParam loginParam){
        int camerFps = 15;
        String fps =
                mSharedPreferences.getString(context.getString(R.string.pref_fps_key),
                        context.getString(R.string.pref_fps_default));
        if (!fps.equals(context.getString(R.string.pref_fps_default))) {
            String fpsValue = fps.substring(0, fps.length() - 4).trim();
            // Integer.valueOf throws NumberFormatException if non-digits remain; it is not caught
            // here, so it propagates out of initLoginParam.
            camerFps = Integer.valueOf(fpsValue);
        }
        loginParam.setCamerFps(camerFps);
    }

    /**
     * The bitrate type preference acts as a switch: left at its default, the fixed 480 is used;
     * otherwise the separate value preference is parsed. A non-numeric value throws
     * NumberFormatException out of initLoginParam.
     */
    private void initStartVideoBitrate(LoginParam loginParam){
        int videoStartBitrate = 480;
        String videoBitrateTypeDefault =
                context.getString(R.string.pref_startvideobitrate_default);
        String videoBitrateType = mSharedPreferences.getString(
                context.getString(R.string.pref_startvideobitrate_key), videoBitrateTypeDefault);
        if (!videoBitrateType.equals(videoBitrateTypeDefault)) {
            String bitrateValue = mSharedPreferences.getString(
                    context.getString(R.string.pref_startvideobitratevalue_key),
                    context.getString(R.string.pref_startvideobitratevalue_default));
            videoStartBitrate = Integer.parseInt(bitrateValue);
        }
        loginParam.setVideoStartBitrate(videoStartBitrate);
    }

    /**
     * Same scheme as the start bitrate, with 500 as the fixed value. The max-bitrate value
     * preference is parsed when the type string read here differs from the default string it is
     * compared with.
     */
    private void initMaxVideoBitrate(LoginParam loginParam){
        int videoMaxBitrate = 500;
        String videoBitrateTypeDefault =
                context.getString(R.string.pref_maxvideobitratevalue_default);
        String videoBitrateType = mSharedPreferences.getString(
                context.getString(R.string.pref_startvideobitrate_key), videoBitrateTypeDefault);
        if (!videoBitrateType.equals(videoBitrateTypeDefault)) {
            String bitrateValue = mSharedPreferences.getString(
                    context.getString(R.string.pref_maxvideobitratevalue_key),
                    context.getString(R.string.pref_maxvideobitratevalue_default));
            videoMaxBitrate = Integer.parseInt(bitrateValue);
        }
        loginParam.setVideoMaxBitrate(videoMaxBitrate);
    }

    /**
     * Same scheme for audio: 30 unless the audio bitrate type differs from its default, in which
     * case the value preference is parsed.
     */
    private void initStartAudioBitrate(LoginParam loginParam){
        int audioStartBitrate = 30;
        String audioBitrateTypeDefault = context.getString(R.string.pref_startaudiobitrate_default);
        String audioBitrateType = mSharedPreferences.getString(
                context.getString(R.string.pref_startaudiobitrate_key), audioBitrateTypeDefault);
        if (!audioBitrateType.equals(audioBitrateTypeDefault)) {
            String bitrateValue = mSharedPreferences.getString(
                    context.getString(R.string.pref_startaudiobitratevalue_key),
                    context.getString(R.string.pref_startaudiobitratevalue_default));
            audioStartBitrate = Integer.parseInt(bitrateValue);
        }
        loginParam.setAudioStartBitrate(audioStartBitrate);
    }

    /**
     * Accepts 1 to 16 characters. For example, a 17-character name sends "Username too long." to
     * the view and returns false. A null name throws NullPointerException at length().
     */
    @Override
    public boolean validUserName(String myUserName) {
        boolean loginValid = false;
        if (myUserName.length() == 0) {
            loginView.nameError("Username cannot be empty.");
        } else if (myUserName.length() > 16) {
            loginView.nameError("Username too long.");
        } else {
            loginValid= true;
        }
        return loginValid;
    }

    /**
     * Same 1-to-16 length rule as validUserName, reporting through roomError instead.
     */
    @Override
    public boolean validRoomName(String roomName) {
        boolean loginValid = false;
        if (roomName.length() == 0) {
            loginView.roomError("Roomname cannot be empty.");
        } else if (roomName.length() > 16) {
            loginView.roomError("Roomname too long.");
        } else {
            loginValid = true;
        }
        return loginValid;
    }

    /**
     * Returns true for a URL that URLUtil judges both valid and HTTPS, or that is an HTTP URL.
     * Otherwise the view gets a dialog whose text is invalid_url_text formatted with the URL, and
     * false is returned.
     */
    private boolean validateUrl(String url) {

        if (((URLUtil.isValidUrl(url) && URLUtil.isHttpsUrl(url)) || URLUtil.isHttpUrl(url))) {
            return true;
        }

        loginView.showValidateUrlDialog(
                context.getString(R.string.invalid_url_text ,url),
                context.getText(R.string.invalid_url_title)
        );

        return false;
    }

    /**
     * Fails only when both video and audio receiving are switched off in preferences, reusing the
     * URL dialog to show a "No stream" message.
     */
    @Override
    public boolean validReceiveStream() {
        final boolean receiveVideo =
                mSharedPreferences.getBoolean(context.getString(R.string.pref_videoreceive_key),
                        Boolean.valueOf(context.getString(R.string.pref_videoreceive_default)));
        final boolean receiveAudio =
                mSharedPreferences.getBoolean(context.getString(R.string.pref_audioreceive_key),
                        Boolean.valueOf(context.getString(R.string.pref_audioreceive_default)));
        if(!receiveVideo && !receiveAudio){
            loginView.showValidateUrlDialog(
                    "Other receive video or audio should be usable .",
                    "No stream");
            return false;
        }
        return true;
    }

    /**
     * Mirrors validReceiveStream for the sending side: it fails only when both the video call and
     * audio call preferences are off.
     */
    @Override
    public boolean validCallSteam() {
        final boolean callVideo =
                mSharedPreferences.getBoolean(context.getString(R.string.pref_videocall_key),
                        Boolean.valueOf(context.getString(R.string.pref_videocall_default)));
        final boolean callAudio =
                mSharedPreferences.getBoolean(context.getString(R.string.pref_audiocall_key),
                        Boolean.valueOf(context.getString(R.string.pref_audiocall_default)));
        if(!callVideo && !callAudio){
            loginView.showValidateUrlDialog(
                    "Other call video or audio should be usable .",
                    "No stream");
            return false;
        }
        return true;
    }
}
