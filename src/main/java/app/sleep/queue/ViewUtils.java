/*
 * Static binding helpers that push model values into views. They cover Glide image loads with
 * crop, circle and placeholder settings, waveform play state and audio path, tints parsed from
 * color strings, play or stop icons, text from resource ids, underlined text and an app-name
 * substitution. Every method checks its view argument for null first. Boolean arguments are
 * nullable and count as true only when equal to true, so null behaves like false.
 */
package app.sleep.queue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.example.common.bean.AudioInfo;
import com.example.mysleep.view.NetworkImageView;
import com.example.mysleep.view.ProgressTextView;
import com.example.mysleep.view.WaveView;

import java.util.Arrays;

import app.premium2.ImageReadyListener;
import app.sleep3.FileUtils;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers for view binding and image loading.
 */
public abstract class ViewUtils {

    /**
     * 加载图片
     */
    public static final void loadImage(ImageView imageView, String str) {
        // Center-crop only, with no placeholder or listener.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        ((RequestBuilder) Glide.with(imageView)
                .load(str)
                .centerCrop())
                .into(imageView);
    }

    /**
     * 加载图片
     */
    public static final void loadImageWithPlaceholder(ImageView imageView, String str) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // CenterCrop runs before CircleCrop, so the image fills a square and is then clipped to a
        // circle; icon_moon is shown while loading.
        RequestBuilder apply = (RequestBuilder) ((RequestBuilder) Glide.with(imageView)
                .load(str)
                .transform(new CenterCrop(), new CircleCrop()))
                .placeholder(R.mipmap.icon_moon);
        apply.into(imageView);
    }

    /**
     * 加载图片
     */
    public static final void loadNetworkImage(NetworkImageView imageView, String str) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");

        ((RequestBuilder) ((RequestBuilder) Glide.with(imageView)
                .load(str)
                .transform(new CenterCrop()))
                .placeholder(R.mipmap.icon_moon))
                .listener(new ImageReadyListener(imageView))
                .into(imageView);
    }

    /**
     * 设置声音波形播放状态
     */
    public static final void setWavePlaying(WaveView waveView, Boolean bool) {

        Intrinsics.checkNotNullParameter(waveView, "waveView");
        // Both null and false stop the waveform.
        if (Intrinsics.areEqual(bool, true)) {
            waveView.start();
        } else {
            waveView.stop();
        }
    }

    /**
     * 设置声音波形音频
     */
    public static final void setWaveAudio(WaveView waveView, String str) {

        Intrinsics.checkNotNullParameter(waveView, "waveView");
        // A null name leaves the current audio path unchanged.
        if (str == null) return;
        Context context1 = waveView.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
        // The given string is resolved to a file path through FileUtils using the view's context
        // rather than being set as-is.
        String audioPath = FileUtils.findAudioPath(context1, str);
        waveView.setAudioPath(audioPath);
    }

    public static final void setBackgroundTint(ImageView view, String str) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Null falls back to a fixed default color; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if (str == null) str = "#FF2B3562";
        view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(str)));
    }

    /**
     * 改变列表item 音乐播放图标
     */
    public static final void setPlayIcon(ImageView imageView, Boolean bool) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // The play icon is the default; the stop icon is used only when bool is exactly true.
        int i = R.mipmap.journal_play;
        if (Intrinsics.areEqual(bool, true)) {
            i = R.mipmap.journal_stop;
        }
        imageView.setImageResource(i);

    }

    /**
     * 显示图片
     */
    public static final void setImageResourceId(ImageView imageView, Integer num) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Null leaves whatever image the view already shows.
        if (num != null) imageView.setImageResource(num.intValue());
    }

    /**
     * 根据代码资源文件id，显示文本内容
     */
    public static final void setTextResource(TextView textView, Integer num) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (num == null) return;
        // An unknown id makes getString throw; the throwable is caught and wrapped into a failure
        // value that is not used, so the text stays unchanged.
        try {
            textView.setText(textView.getContext().getString(num));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public static final void setUnderlineText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        CharSequence text = textView.getText();
        UnderlineSpan underlineSpan = new UnderlineSpan();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the underline covers exactly the current
        // text; calling this again wraps the already underlined text in a new span.
        spannableStringBuilder.append(text, underlineSpan, 33);
        textView.setText(spannableStringBuilder);
    }


    public static final void setProgressChecked(ProgressTextView progressTextView, Boolean bool) {
        Intrinsics.checkNotNullParameter(progressTextView, "progressTextView");
        // Null is treated as unchecked.
        progressTextView.setChecked(Intrinsics.areEqual(bool, true));
    }

    /**
     * 设置音乐列表item颜色
     */
    public static final void setAudioTint(ImageView view, AudioInfo audioInfo) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(audioInfo, "audioInfo");

        // A checked item parses its bgSelectColor into a tint; an unchecked one gets a null tint
        // list, which clears any tint set earlier.
        view.setBackgroundTintList(audioInfo.checked ? ColorStateList.valueOf(Color.parseColor(
                audioInfo.bgSelectColor)) : null);

    }

    public static final void formatAppName(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");

        // The view's current text is used as the format pattern and app_name2 as its only
        // argument; for example, "Welcome to %s" becomes "Welcome to " followed by the app name,
        // while text without a specifier comes back unchanged.
        String string2 = textView.getText().toString();
        String string = textView.getContext().getString(R.string.app_name2);
        String string3 = String.format(string2, Arrays.copyOf(new Object[]{
                string
        }, 1));
        Intrinsics.checkNotNullExpressionValue(string3, "format(...)");
        textView.setText(string3);
    }
}
