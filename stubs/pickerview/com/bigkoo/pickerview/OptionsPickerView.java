// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.OptionsPickerView): a dialog with up to
// three option columns (linked or not) that hands the chosen indexes to OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final Builder builder;
    private List<T> options1Items;
    private List<? extends List<T>> options2Items;
    private List<? extends List<? extends List<T>>> options3Items;
    private boolean linkage = true;
    private NumberPicker column1;
    private NumberPicker column2;
    private NumberPicker column3;

    public OptionsPickerView(Builder builder) {
        super(builder.context);
        this.builder = builder;
        initViews(builder.cancelText, builder.submitText, builder.titleText, builder.cancelColor,
                builder.submitColor, builder.titleColor, builder.titleBgColor, builder.bgColor,
                builder.subCalSize, builder.titleSize, builder.outSideCancelable);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        this.linkage = true;
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        buildColumns();
    }

    private void buildColumns() {
        columns.removeAllViews();
        column1 = addColumn();
        column2 = options2Items != null ? addColumn() : null;
        column3 = options3Items != null ? addColumn() : null;
        setColumnValues(column1, texts(options1Items, 0), builder.cyclic1);
        refreshColumn2();
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == column1) {
                    refreshColumn2();
                } else {
                    refreshColumn3();
                }
            }
        };
        if (linkage) {
            column1.setOnValueChangedListener(onChange);
            if (column2 != null) {
                column2.setOnValueChangedListener(onChange);
            }
        }
        setSelectOptions(builder.option1, builder.option2, builder.option3);
    }

    private void refreshColumn2() {
        if (column2 != null) {
            setColumnValues(column2, texts(pick(options2Items, linkage ? column1.getValue() : 0), 1), builder.cyclic2);
        }
        refreshColumn3();
    }

    private void refreshColumn3() {
        if (column3 != null) {
            List<? extends List<T>> byFirst = pick(options3Items, linkage ? column1.getValue() : 0);
            setColumnValues(column3, texts(pick(byFirst, linkage && column2 != null ? column2.getValue() : 0), 2),
                    builder.cyclic3);
        }
    }

    private static <E> E pick(List<E> list, int index) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(Math.max(0, Math.min(index, list.size() - 1)));
    }

    private String[] texts(List<?> items, int column) {
        if (items == null) {
            return new String[0];
        }
        String label = builder.labels != null && builder.labels[column] != null ? builder.labels[column] : "";
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
            texts[i] = text + label;
        }
        return texts;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        if (column1 == null) {
            builder.option1 = option1;
            builder.option2 = option2;
            builder.option3 = option3;
            return;
        }
        column1.setValue(Math.max(column1.getMinValue(), Math.min(option1, column1.getMaxValue())));
        refreshColumn2();
        if (column2 != null) {
            column2.setValue(Math.max(column2.getMinValue(), Math.min(option2, column2.getMaxValue())));
            refreshColumn3();
        }
        if (column3 != null) {
            column3.setValue(Math.max(column3.getMinValue(), Math.min(option3, column3.getMaxValue())));
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    protected void returnData(View submit) {
        if (builder.optionsSelectListener != null && column1 != null) {
            builder.optionsSelectListener.onOptionsSelect(column1.getValue(),
                    column2 != null ? column2.getValue() : 0,
                    column3 != null ? column3.getValue() : 0, submit);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;
        private String submitText;
        private String cancelText;
        private String titleText;
        private int submitColor;
        private int cancelColor;
        private int titleColor;
        private int titleBgColor;
        private int bgColor;
        private int subCalSize;
        private int titleSize;
        private int contentTextSize;
        private int textColorCenter;
        private int textColorOut;
        private int dividerColor;
        private int backgroundId;
        private float lineSpacingMultiplier;
        private boolean cyclic1;
        private boolean cyclic2;
        private boolean cyclic3;
        private boolean outSideCancelable = true;
        private boolean isCenterLabel;
        private String[] labels;
        private int option1;
        private int option2;
        private int option3;
        private ViewGroup decorView;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setSubmitText(String textContentConfirm) {
            this.submitText = textContentConfirm;
            return this;
        }

        public Builder setCancelText(String textContentCancel) {
            this.cancelText = textContentCancel;
            return this;
        }

        public Builder setTitleText(String textContentTitle) {
            this.titleText = textContentTitle;
            return this;
        }

        public Builder setSubmitColor(int textColorConfirm) {
            this.submitColor = textColorConfirm;
            return this;
        }

        public Builder setCancelColor(int textColorCancel) {
            this.cancelColor = textColorCancel;
            return this;
        }

        public Builder setTitleColor(int textColorTitle) {
            this.titleColor = textColorTitle;
            return this;
        }

        public Builder setTitleBgColor(int bgColorTitle) {
            this.titleBgColor = bgColorTitle;
            return this;
        }

        public Builder setBgColor(int bgColorWheel) {
            this.bgColor = bgColorWheel;
            return this;
        }

        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        public Builder setSubCalSize(int textSizeSubmitCancel) {
            this.subCalSize = textSizeSubmitCancel;
            return this;
        }

        public Builder setTitleSize(int textSizeTitle) {
            this.titleSize = textSizeTitle;
            return this;
        }

        /**
         * Stored but never read in this stub, so item text keeps NumberPicker's default size,
         * unlike the library, which sizes the wheel text with it.
         */
        public Builder setContentTextSize(int textSizeContent) {
            this.contentTextSize = textSizeContent;
            return this;
        }

        /**
         * Never read in this stub; the library colours the selected item's text with it.
         */
        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /**
         * Never read in this stub; the library colours the items away from the centre with it.
         */
        public Builder setTextColorOut(int textColorOut) {
            this.textColorOut = textColorOut;
            return this;
        }

        /**
         * Never read in this stub; the library draws the wheel's divider lines in this colour.
         */
        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        /**
         * Never read in this stub, which always appends the labels to every item text; in the
         * library, true draws the label only beside the centred item.
         */
        public Builder isCenterLabel(boolean isCenterLabel) {
            this.isCenterLabel = isCenterLabel;
            return this;
        }

        /**
         * Never read in this stub; the library adds the picker to this ViewGroup instead of the
         * activity's root view.
         */
        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            this.labels = new String[]{label1, label2, label3};
            return this;
        }

        public Builder setSelectOptions(int option1) {
            this.option1 = option1;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            this.option1 = option1;
            this.option2 = option2;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
