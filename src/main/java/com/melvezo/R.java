package com.melvezo;

public final class R {
    public static final class attr {
        public static final int minTextSize = 0x7f010029;
        public static final int precision = 0x7f01002a;
        public static final int sizeToFit = 0x7f01002b;
    }
    public static final class color {
        public static final int pj_black = 0x7f0b0039;
        public static final int pj_alpha_green = 0x7f0b0038;
        public static final int pj_gray = 0x7f0b003a;
        public static final int pj_transparent = 0x7f0b003b;
        public static final int pj_white = 0x7f0b003c;
    }
    public static final class dimen {
        public static final int close_button_height = 0x7f090005;
        public static final int close_button_margin_right = 0x7f090006;
        public static final int close_button_margin_top = 0x7f090007;
        public static final int close_button_width = 0x7f090008;
        public static final int collect_button_margin_bottom = 0x7f090009;
        public static final int collect_button_margin_left = 0x7f09000a;
        public static final int collect_button_margin_right = 0x7f09000b;
        public static final int multi_choice_button_height = 0x7f09000c;
        public static final int multi_choice_button_margin_bottom = 0x7f09000d;
        public static final int multi_choice_button_margin_left = 0x7f09000e;
        public static final int multi_choice_button_margin_right = 0x7f09000f;
        public static final int multi_choice_button_text_size = 0x7f090010;
        public static final int poll_image_height = 0x7f090011;
        public static final int poll_image_margin_left = 0x7f090012;
        public static final int poll_image_margin_top = 0x7f090013;
        public static final int poll_image_width = 0x7f090014;
        public static final int poll_view_height = 0x7f090015;
        public static final int poll_view_width = 0x7f090016;
        public static final int question_text_view_height = 0x7f090017;
        public static final int question_text_view_margin_bottom = 0x7f090018;
        public static final int question_text_view_margin_left = 0x7f090019;
        public static final int question_text_view_margin_right = 0x7f09001a;
        public static final int question_text_view_margin_top = 0x7f09001b;
        public static final int question_text_view_text_size = 0x7f09001c;
        public static final int response_edit_text_margin_bottom = 0x7f09001d;
        public static final int response_edit_text_margin_left = 0x7f09001e;
        public static final int response_edit_text_margin_right = 0x7f09001f;
        public static final int response_edit_text_margin_top = 0x7f090020;
        public static final int reward_text_view_height = 0x7f090021;
        public static final int reward_text_view_margin_left = 0x7f090022;
        public static final int reward_text_view_margin_right = 0x7f090023;
        public static final int reward_text_view_text_size = 0x7f090024;
        public static final int virtual_amount_text_view_height = 0x7f090025;
        public static final int virtual_amount_text_view_margin_top = 0x7f090026;
        public static final int virtual_amount_text_view_text_size = 0x7f090027;
    }
    public static final class drawable {
        public static final int close_button = 0x7f02003c;
        public static final int ic_launcher = 0x7f020071;
        public static final int poll_view_border = 0x7f02009a;
        public static final int poll_view_button = 0x7f02009b;
        public static final int poll_view_button_shadow = 0x7f02009c;
        public static final int melvezo = 0x7f02009d;
        public static final int response_edit_text_background = 0x7f0200a0;
        public static final int reward_image = 0x7f0200a1;
    }
    public static final class id {
        public static final int backgroundColorOverlay = 0x7f0c0068;
        public static final int borderImageOverlay = 0x7f0c0069;
        public static final int button = 0x7f0c0039;
        public static final int closeButton = 0x7f0c008b;
        public static final int collectButton = 0x7f0c008a;
        public static final int imagePoll1 = 0x7f0c007f;
        public static final int imagePoll2 = 0x7f0c0080;
        public static final int imagePoll3 = 0x7f0c0081;
        public static final int imagePoll4 = 0x7f0c0082;
        public static final int imagePollConfirm = 0x7f0c007d;
        public static final int imagePollLayout = 0x7f0c007a;
        public static final int imagePollMainImage = 0x7f0c007c;
        public static final int imagePollMainLayout = 0x7f0c007b;
        public static final int imagePollOtherLayout = 0x7f0c007e;
        public static final int imageView = 0x7f0c009c;
        public static final int innerSpacer = 0x7f0c0092;
        public static final int landscapeCoreLayout = 0x7f0c0090;
        public static final int landscapeQALayout = 0x7f0c0093;
        public static final int leftSpacer = 0x7f0c0091;
        public static final int mcButton1 = 0x7f0c0076;
        public static final int mcButton2 = 0x7f0c0079;
        public static final int mcButton3 = 0x7f0c0077;
        public static final int mcButton4 = 0x7f0c0078;
        public static final int mcButtonsLayout = 0x7f0c0075;
        public static final int message = 0x7f0c009e;
        public static final int messageImage = 0x7f0c009d;
        public static final int offerLayout = 0x7f0c006e;
        public static final int offerLayout2 = 0x7f0c008c;
        public static final int pollImageLayout = 0x7f0c006d;
        public static final int pollImageView = 0x7f0c0072;
        public static final int pollView = 0x7f0c006a;
        public static final int pollViewLayout = 0x7f0c0067;
        public static final int portraitCoreLayout = 0x7f0c006b;
        public static final int questionTextView = 0x7f0c0073;
        public static final int responseEditText = 0x7f0c0084;
        public static final int responseRewardsLayout = 0x7f0c0087;
        public static final int rewardAmountTextView = 0x7f0c0089;
        public static final int rewardImageView = 0x7f0c0088;
        public static final int rightSpacer = 0x7f0c0094;
        public static final int submitButton = 0x7f0c0085;
        public static final int textResponseLayout = 0x7f0c0083;
        public static final int topSpacer = 0x7f0c006c;
        public static final int userInteractionLayout = 0x7f0c0074;
        public static final int userRespondedLayout = 0x7f0c0086;
        public static final int virtualAmountImageView = 0x7f0c0071;
        public static final int virtualAmountImageView2 = 0x7f0c008f;
        public static final int virtualAmountRewardTextView = 0x7f0c006f;
        public static final int virtualAmountRewardTextView2 = 0x7f0c008d;
        public static final int virtualAmountTextView = 0x7f0c0070;
        public static final int virtualAmountTextView2 = 0x7f0c008e;
    }
    public static final class layout {
        public static final int activity_poll_view = 0x7f030016;
        public static final int image_text_button = 0x7f03001a;
    }
    public static final class string {
        public static final int Confirm = 0x7f060047;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f070003;
        public static final int poll_dialog_option_button = 0x7f070116;
        public static final int transparent_background_image_button = 0x7f070118;
    }
    public static final class styleable {
        /** Attributes that can be used with a AutofitTextView.
               @see #AutofitTextView_minTextSize
               @see #AutofitTextView_precision
               @see #AutofitTextView_sizeToFit
        */
        public static final int[] AutofitTextView = {
            0x7f010029, 0x7f01002a, 0x7f01002b
        };
        /**
          <p>This symbol is the offset where the {@link com.melvezo.R.attr#minTextSize}
          attribute's value can be found in the {@link #AutofitTextView} array.
        */
        public static final int AutofitTextView_minTextSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.melvezo.R.attr#precision}
          attribute's value can be found in the {@link #AutofitTextView} array.
        */
        public static final int AutofitTextView_precision = 1;
        /**
          <p>This symbol is the offset where the {@link com.melvezo.R.attr#sizeToFit}
          attribute's value can be found in the {@link #AutofitTextView} array.
        */
        public static final int AutofitTextView_sizeToFit = 2;
    }
}
