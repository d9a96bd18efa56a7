/*
 * Builds styled text one piece at a time. Each append records the offset where the new piece
 * starts, and a later color or size call spans from that offset to the current end, so a style
 * only affects the most recent piece. into() puts the finished spannable on a TextView.
 */
package vip.alleys.qianji_app.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/**
 * 分段样式文字：样式作用于最近一次 append 的那一段
 */
public final class RxTextTool {

    private RxTextTool() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static final class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        /**
         * Start offset of the most recently appended piece; each append moves it to the old
         * length.
         */
        private int start;

        private Builder(CharSequence text) {
            append(text);
        }

        public Builder append(CharSequence text) {
            start = builder.length();
            // A null piece is appended as empty, so start equals the length and any style set next
            // covers no characters.
            builder.append(text == null ? "" : text);
            return this;
        }

        public Builder setForegroundColor(int color) {
            return span(new ForegroundColorSpan(color));
        }

        public Builder setProportion(float proportion) {
            return span(new RelativeSizeSpan(proportion));
        }

        private Builder span(Object what) {
            // Exclusive on both ends, so text appended later does not take on this span. Example:
            // getBuilder("¥").append("12").setProportion(1.5f) enlarges offsets 1 to 3 only.
            builder.setSpan(what, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public void into(TextView textView) {
            textView.setText(builder);
        }
    }
}
