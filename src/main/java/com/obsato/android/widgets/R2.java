/*
 * Holds integer constants that name Android resources of eight kinds, with one nested class per
 * kind, so that a qualified name such as R2.id.title or R2.attr.title picks out exactly one value.
 * Nothing here runs; each member is a public static final int with a literal initializer and a
 * support-annotation resource-type marker that lint reads to check where the value is passed.
 * Within each nested class the values climb by one in declaration order, and the names appear in
 * character-code order. The ranges of the classes do not overlap, so every value in the file is
 * distinct.
 */
package com.obsato.android.widgets;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Declared final and holding only static nested classes, so callers reach the constants as
 * R2.kind.name without an instance. Every field is a compile-time constant, so the Java compiler
 * copies the literal into each class that reads it. A class compiled against one value keeps that
 * value until it is recompiled, so changing a number here without rebuilding its users leaves them
 * out of step. Being constants also lets these fields appear in annotation elements and switch
 * case labels, where a non-final static int is rejected.
 */
public final class R2 {
    public static final class attr {
        /**
         * First and lowest attr value. The difference from this base gives a field's place in the
         * class: a field holding 2130968577 plus n is declared n places further down.
         */
        @AttrRes
        public static final int actionBarDivider = 2130968577;
        @AttrRes
        public static final int actionBarItemBackground = 2130968578;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968579;
        @AttrRes
        public static final int actionBarSize = 2130968580;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968581;
        @AttrRes
        public static final int actionBarStyle = 2130968582;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968583;
        @AttrRes
        public static final int actionBarTabStyle = 2130968584;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968585;
        @AttrRes
        public static final int actionBarTheme = 2130968586;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968587;
        @AttrRes
        public static final int actionButtonStyle = 2130968588;
        @AttrRes
        public static final int actionDropDownStyle = 2130968589;
        @AttrRes
        public static final int actionLayout = 2130968590;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968591;
        @AttrRes
        public static final int actionMenuTextColor = 2130968592;
        @AttrRes
        public static final int actionModeBackground = 2130968593;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968594;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968595;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968596;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968597;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968598;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968599;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968600;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968601;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968602;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968603;
        @AttrRes
        public static final int actionModeStyle = 2130968604;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968605;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968606;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968607;
        @AttrRes
        public static final int actionProviderClass = 2130968608;
        @AttrRes
        public static final int actionViewClass = 2130968609;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968610;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968611;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968612;
        @AttrRes
        public static final int alertDialogStyle = 2130968613;
        @AttrRes
        public static final int alertDialogTheme = 2130968614;
        @AttrRes
        public static final int allowStacking = 2130968615;
        /**
         * Worked example of that offset: 2130968616 minus 2130968577 is 39, so alpha sits 39
         * places after actionBarDivider, as the declarations confirm. It follows allowStacking
         * because, after the shared al, the letter l sorts before p.
         */
        @AttrRes
        public static final int alpha = 2130968616;
        @AttrRes
        public static final int arrow = 2130968617;
        @AttrRes
        public static final int arrowHeadLength = 2130968618;
        @AttrRes
        public static final int arrowShaftLength = 2130968619;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968620;
        /**
         * background, backgroundSplit, backgroundStacked, backgroundTint and backgroundTintMode
         * show the prefix rule twice: background precedes all its longer forms, and backgroundTint
         * precedes backgroundTintMode. Split precedes Stacked because p sorts before t.
         */
        @AttrRes
        public static final int background = 2130968621;
        @AttrRes
        public static final int backgroundSplit = 2130968622;
        @AttrRes
        public static final int backgroundStacked = 2130968623;
        @AttrRes
        public static final int backgroundTint = 2130968624;
        @AttrRes
        public static final int backgroundTintMode = 2130968625;
        @AttrRes
        public static final int barLength = 2130968626;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968627;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968628;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968629;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968630;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968631;
        @AttrRes
        public static final int buttonBarStyle = 2130968632;
        @AttrRes
        public static final int buttonGravity = 2130968633;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130968634;
        @AttrRes
        public static final int buttonStyle = 2130968635;
        @AttrRes
        public static final int buttonStyleSmall = 2130968636;
        @AttrRes
        public static final int buttonTint = 2130968637;
        @AttrRes
        public static final int buttonTintMode = 2130968638;
        @AttrRes
        public static final int checkboxStyle = 2130968639;
        /**
         * checked precedes checkedTab because it is that name's prefix; checkedTab then precedes
         * checkedTextViewStyle because, after the shared checkedT, a sorts before e.
         */
        @AttrRes
        public static final int checked = 2130968640;
        @AttrRes
        public static final int checkedTab = 2130968641;
        @AttrRes
        public static final int checkedTextViewStyle = 2130968642;
        @AttrRes
        public static final int closeIcon = 2130968643;
        @AttrRes
        public static final int closeItemLayout = 2130968644;
        @AttrRes
        public static final int collapseContentDescription = 2130968645;
        @AttrRes
        public static final int collapseIcon = 2130968646;
        /**
         * The field named color shares its name with the sibling nested class R2.color. Inside
         * attr, a bare color used as an expression resolves to this int field, because Java
         * prefers a variable over a type where both could fit. Code placed in this class that
         * needs the color class must write R2.color. Outside it, R2.attr.color and R2.color cannot
         * be confused because the qualifier chooses.
         */
        @AttrRes
        public static final int color = 2130968647;
        @AttrRes
        public static final int colorAccent = 2130968648;
        @AttrRes
        public static final int colorBackgroundFloating = 2130968649;
        @AttrRes
        public static final int colorButtonNormal = 2130968650;
        @AttrRes
        public static final int colorControlActivated = 2130968651;
        @AttrRes
        public static final int colorControlHighlight = 2130968652;
        @AttrRes
        public static final int colorControlNormal = 2130968653;
        @AttrRes
        public static final int colorPrimary = 2130968654;
        @AttrRes
        public static final int colorPrimaryDark = 2130968655;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968656;
        @AttrRes
        public static final int commitIcon = 2130968657;
        /**
         * contentInsetEnd precedes contentInsetEndWithActions and contentInsetStart precedes
         * contentInsetStartWithNavigation, each being the other's prefix. Left and Right fall
         * between End and Start in plain letter order.
         */
        @AttrRes
        public static final int contentInsetEnd = 2130968658;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130968659;
        @AttrRes
        public static final int contentInsetLeft = 2130968660;
        @AttrRes
        public static final int contentInsetRight = 2130968661;
        @AttrRes
        public static final int contentInsetStart = 2130968662;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968663;
        @AttrRes
        public static final int controlBackground = 2130968664;
        @AttrRes
        public static final int customNavigationLayout = 2130968665;
        @AttrRes
        public static final int defaultQueryHint = 2130968666;
        @AttrRes
        public static final int description = 2130968667;
        @AttrRes
        public static final int dialogPreferredPadding = 2130968668;
        @AttrRes
        public static final int dialogTheme = 2130968669;
        @AttrRes
        public static final int displayOptions = 2130968670;
        @AttrRes
        public static final int divider = 2130968671;
        @AttrRes
        public static final int dividerHorizontal = 2130968672;
        @AttrRes
        public static final int dividerPadding = 2130968673;
        @AttrRes
        public static final int dividerVertical = 2130968674;
        @AttrRes
        public static final int drawableSize = 2130968675;
        @AttrRes
        public static final int drawerArrowStyle = 2130968676;
        @AttrRes
        public static final int dropDownListViewStyle = 2130968677;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968678;
        @AttrRes
        public static final int editTextBackground = 2130968679;
        @AttrRes
        public static final int editTextColor = 2130968680;
        @AttrRes
        public static final int editTextStyle = 2130968681;
        @AttrRes
        public static final int elevation = 2130968682;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968683;
        @AttrRes
        public static final int gapBetweenBars = 2130968684;
        @AttrRes
        public static final int goIcon = 2130968685;
        @AttrRes
        public static final int height = 2130968686;
        @AttrRes
        public static final int hideOnContentScroll = 2130968687;
        @AttrRes
        public static final int homeAsUpIndicator = 2130968688;
        @AttrRes
        public static final int homeLayout = 2130968689;
        @AttrRes
        public static final int icon = 2130968690;
        @AttrRes
        public static final int iconifiedByDefault = 2130968691;
        @AttrRes
        public static final int imageButtonStyle = 2130968692;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130968693;
        @AttrRes
        public static final int initialActivityCount = 2130968694;
        @AttrRes
        public static final int isLightTheme = 2130968695;
        @AttrRes
        public static final int itemPadding = 2130968696;
        @AttrRes
        public static final int label = 2130968697;
        @AttrRes
        public static final int layout = 2130968698;
        @AttrRes
        public static final int leftIcon = 2130968699;
        @AttrRes
        public static final int leftLabel = 2130968700;
        @AttrRes
        public static final int leftLabelColor = 2130968701;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130968702;
        @AttrRes
        public static final int listDividerAlertDialog = 2130968703;
        @AttrRes
        public static final int listItemLayout = 2130968704;
        @AttrRes
        public static final int listLayout = 2130968705;
        @AttrRes
        public static final int listMenuViewStyle = 2130968706;
        @AttrRes
        public static final int listPopupWindowStyle = 2130968707;
        @AttrRes
        public static final int listPreferredItemHeight = 2130968708;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130968709;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130968710;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130968711;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130968712;
        @AttrRes
        public static final int logo = 2130968713;
        @AttrRes
        public static final int logoDescription = 2130968714;
        @AttrRes
        public static final int maxButtonHeight = 2130968715;
        @AttrRes
        public static final int measureWithLargestChild = 2130968716;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130968717;
        @AttrRes
        public static final int navigationContentDescription = 2130968718;
        @AttrRes
        public static final int navigationIcon = 2130968719;
        @AttrRes
        public static final int navigationMode = 2130968720;
        @AttrRes
        public static final int overlapAnchor = 2130968721;
        @AttrRes
        public static final int paddingBottomNoButtons = 2130968722;
        @AttrRes
        public static final int paddingEnd = 2130968723;
        @AttrRes
        public static final int paddingStart = 2130968724;
        @AttrRes
        public static final int paddingTopNoTitle = 2130968725;
        @AttrRes
        public static final int panelBackground = 2130968726;
        @AttrRes
        public static final int panelMenuListTheme = 2130968727;
        @AttrRes
        public static final int panelMenuListWidth = 2130968728;
        /**
         * The six pickerview_ attributes sit together only because they share a prefix. They sort
         * after panelMenuListWidth because the second letter i follows a. pickerview_textSize,
         * with a capital S, is a different identifier from pickerview_textsize in the dimen class,
         * because Java names are case-sensitive, and the two hold different values.
         */
        @AttrRes
        public static final int pickerview_dividerColor = 2130968729;
        @AttrRes
        public static final int pickerview_gravity = 2130968730;
        @AttrRes
        public static final int pickerview_lineSpacingMultiplier = 2130968731;
        @AttrRes
        public static final int pickerview_textColorCenter = 2130968732;
        @AttrRes
        public static final int pickerview_textColorOut = 2130968733;
        @AttrRes
        public static final int pickerview_textSize = 2130968734;
        @AttrRes
        public static final int popupMenuStyle = 2130968735;
        @AttrRes
        public static final int popupTheme = 2130968736;
        @AttrRes
        public static final int popupWindowStyle = 2130968737;
        @AttrRes
        public static final int preserveIconSpacing = 2130968738;
        @AttrRes
        public static final int progressBarPadding = 2130968739;
        @AttrRes
        public static final int progressBarStyle = 2130968740;
        @AttrRes
        public static final int queryBackground = 2130968741;
        @AttrRes
        public static final int queryHint = 2130968742;
        @AttrRes
        public static final int radioButtonStyle = 2130968743;
        @AttrRes
        public static final int ratingBarStyle = 2130968744;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130968745;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130968746;
        @AttrRes
        public static final int rightIcon = 2130968747;
        @AttrRes
        public static final int rightLabel = 2130968748;
        @AttrRes
        public static final int rightLabelColor = 2130968749;
        @AttrRes
        public static final int searchHintIcon = 2130968750;
        @AttrRes
        public static final int searchIcon = 2130968751;
        @AttrRes
        public static final int searchViewStyle = 2130968752;
        @AttrRes
        public static final int seekBarStyle = 2130968753;
        @AttrRes
        public static final int selectableItemBackground = 2130968754;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130968755;
        @AttrRes
        public static final int showAsAction = 2130968756;
        @AttrRes
        public static final int showDividers = 2130968757;
        @AttrRes
        public static final int showText = 2130968758;
        /**
         * attr.showTitle, 2130968759, has a namesake id.showTitle holding 2131492986. The two stay
         * apart only through their enclosing class. A static on-demand import of both R2.attr and
         * R2.id therefore makes an unqualified showTitle a compile error wherever it is used.
         */
        @AttrRes
        public static final int showTitle = 2130968759;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130968760;
        @AttrRes
        public static final int spinBars = 2130968761;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130968762;
        @AttrRes
        public static final int spinnerStyle = 2130968763;
        @AttrRes
        public static final int splitTrack = 2130968764;
        @AttrRes
        public static final int srcCompat = 2130968765;
        /**
         * state_above_anchor and state_failed use underscores where most neighbors use camel case.
         * The character-code order still places them correctly: srcCompat precedes them because r
         * sorts before t, and subMenuArrow follows because t sorts before u.
         */
        @AttrRes
        public static final int state_above_anchor = 2130968766;
        @AttrRes
        public static final int state_failed = 2130968767;
        @AttrRes
        public static final int subMenuArrow = 2130968768;
        @AttrRes
        public static final int submitBackground = 2130968769;
        @AttrRes
        public static final int subtitle = 2130968770;
        @AttrRes
        public static final int subtitleTextAppearance = 2130968771;
        @AttrRes
        public static final int subtitleTextColor = 2130968772;
        @AttrRes
        public static final int subtitleTextStyle = 2130968773;
        @AttrRes
        public static final int suggestionRowLayout = 2130968774;
        @AttrRes
        public static final int switchMinWidth = 2130968775;
        @AttrRes
        public static final int switchPadding = 2130968776;
        @AttrRes
        public static final int switchStyle = 2130968777;
        @AttrRes
        public static final int switchTextAppearance = 2130968778;
        @AttrRes
        public static final int textAllCaps = 2130968779;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130968780;
        @AttrRes
        public static final int textAppearanceListItem = 2130968781;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130968782;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130968783;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130968784;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130968785;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130968786;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130968787;
        @AttrRes
        public static final int textColorSearchUrl = 2130968788;
        @AttrRes
        public static final int textPadding = 2130968789;
        @AttrRes
        public static final int theme = 2130968790;
        @AttrRes
        public static final int thickness = 2130968791;
        @AttrRes
        public static final int thumbTextPadding = 2130968792;
        @AttrRes
        public static final int thumbTint = 2130968793;
        @AttrRes
        public static final int thumbTintMode = 2130968794;
        @AttrRes
        public static final int tickMark = 2130968795;
        @AttrRes
        public static final int tickMarkTint = 2130968796;
        @AttrRes
        public static final int tickMarkTintMode = 2130968797;
        /**
         * attr.title, 2130968798, shares its name with id.title, 2131493005, just as icon and
         * showTitle are paired across these two classes. Comparing a view id against R2.attr.title
         * instead of R2.id.title would compile, but it would test against a value outside the id
         * range.
         */
        @AttrRes
        public static final int title = 2130968798;
        /**
         * titleMargin comes first, then titleMarginBottom, titleMarginEnd, titleMarginStart and
         * titleMarginTop, and only then titleMargins. Lowercase s has a higher character code than
         * any uppercase letter, so the plural form sorts after every capitalized suffix.
         */
        @AttrRes
        public static final int titleMargin = 2130968799;
        @AttrRes
        public static final int titleMarginBottom = 2130968800;
        @AttrRes
        public static final int titleMarginEnd = 2130968801;
        @AttrRes
        public static final int titleMarginStart = 2130968802;
        @AttrRes
        public static final int titleMarginTop = 2130968803;
        @AttrRes
        public static final int titleMargins = 2130968804;
        @AttrRes
        public static final int titleTextAppearance = 2130968805;
        @AttrRes
        public static final int titleTextColor = 2130968806;
        @AttrRes
        public static final int titleTextStyle = 2130968807;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130968808;
        @AttrRes
        public static final int toolbarStyle = 2130968809;
        @AttrRes
        public static final int track = 2130968810;
        @AttrRes
        public static final int trackTint = 2130968811;
        @AttrRes
        public static final int trackTintMode = 2130968812;
        @AttrRes
        public static final int voiceIcon = 2130968813;
        /**
         * windowActionBar precedes windowActionBarOverlay as its prefix. The Fixed and MinWidth
         * names that follow put Height before Width and Major before Minor, and windowNoTitle ends
         * the class because N sorts after M.
         */
        @AttrRes
        public static final int windowActionBar = 2130968814;
        @AttrRes
        public static final int windowActionBarOverlay = 2130968815;
        @AttrRes
        public static final int windowActionModeOverlay = 2130968816;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130968817;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130968818;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130968819;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130968820;
        @AttrRes
        public static final int windowMinWidthMajor = 2130968821;
        @AttrRes
        public static final int windowMinWidthMinor = 2130968822;
        /**
         * Last and highest attr value. 2130968823 minus 2130968577 is 246, and with the first
         * field at offset zero that gives 247 attr constants, one per value, with no gaps or
         * repeats.
         */
        @AttrRes
        public static final int windowNoTitle = 2130968823;
    }

    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034113;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034114;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034115;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034116;
        /**
         * Highest bool value. Among the three abc_config_ names, actionMenuItemAllCaps,
         * closeDialogWhenTouchOutside and this one are ordered a, c, s. The whole bool range lies
         * below the color range that follows, so no bool value equals any color value.
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034117;
    }

    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099650;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099651;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099652;
        @ColorRes
        public static final int abc_color_highlight_material = 2131099653;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099654;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099655;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099656;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099657;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099658;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099659;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131099660;
        @ColorRes
        public static final int abc_search_url_text = 2131099661;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131099662;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099663;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131099664;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131099665;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131099666;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131099667;
        @ColorRes
        public static final int abc_tint_default = 2131099668;
        @ColorRes
        public static final int abc_tint_edittext = 2131099669;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131099670;
        @ColorRes
        public static final int abc_tint_spinner = 2131099671;
        @ColorRes
        public static final int abc_tint_switch_thumb = 2131099672;
        @ColorRes
        public static final int abc_tint_switch_track = 2131099673;
        /**
         * accent_material_dark comes after every abc_ color because c sorts after b at the second
         * letter. Each dark and light pair that follows puts dark first, since d precedes l.
         */
        @ColorRes
        public static final int accent_material_dark = 2131099674;
        @ColorRes
        public static final int accent_material_light = 2131099675;
        @ColorRes
        public static final int background_floating_material_dark = 2131099676;
        @ColorRes
        public static final int background_floating_material_light = 2131099677;
        @ColorRes
        public static final int background_material_dark = 2131099678;
        @ColorRes
        public static final int background_material_light = 2131099679;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099680;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099681;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099682;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099683;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131099684;
        @ColorRes
        public static final int bright_foreground_material_light = 2131099685;
        @ColorRes
        public static final int button_material_dark = 2131099686;
        @ColorRes
        public static final int button_material_light = 2131099687;
        /**
         * c1 through c33 are ordered as text, not as numbers: after c1 come c10 to c19, then c2,
         * then c20 to c29, then c3, c30 to c33, and finally c4 to c9. A loop that assumed c1 plus
         * one equals c2 would land on c10 instead.
         */
        @ColorRes
        public static final int c1 = 2131099688;
        @ColorRes
        public static final int c10 = 2131099689;
        @ColorRes
        public static final int c11 = 2131099690;
        @ColorRes
        public static final int c12 = 2131099691;
        @ColorRes
        public static final int c13 = 2131099692;
        @ColorRes
        public static final int c14 = 2131099693;
        @ColorRes
        public static final int c15 = 2131099694;
        @ColorRes
        public static final int c16 = 2131099695;
        @ColorRes
        public static final int c17 = 2131099696;
        @ColorRes
        public static final int c18 = 2131099697;
        @ColorRes
        public static final int c19 = 2131099698;
        /**
         * Worked example: c2 is 2131099699, eleven above c1 at 2131099688, because the ten names
         * c10 to c19 sort between them. In the same way c3, at 2131099710, sits eleven above c2,
         * with c20 to c29 in between.
         */
        @ColorRes
        public static final int c2 = 2131099699;
        @ColorRes
        public static final int c20 = 2131099700;
        @ColorRes
        public static final int c21 = 2131099701;
        @ColorRes
        public static final int c22 = 2131099702;
        @ColorRes
        public static final int c23 = 2131099703;
        @ColorRes
        public static final int c24 = 2131099704;
        @ColorRes
        public static final int c25 = 2131099705;
        @ColorRes
        public static final int c26 = 2131099706;
        @ColorRes
        public static final int c27 = 2131099707;
        @ColorRes
        public static final int c28 = 2131099708;
        @ColorRes
        public static final int c29 = 2131099709;
        @ColorRes
        public static final int c3 = 2131099710;
        @ColorRes
        public static final int c30 = 2131099711;
        @ColorRes
        public static final int c31 = 2131099712;
        @ColorRes
        public static final int c32 = 2131099713;
        @ColorRes
        public static final int c33 = 2131099714;
        /**
         * c4, at 2131099715, directly follows c33 at 2131099714, because no name beginning c4 is
         * longer than c4 itself. From here to c9, each single-digit name is one above the one
         * before.
         */
        @ColorRes
        public static final int c4 = 2131099715;
        @ColorRes
        public static final int c5 = 2131099716;
        @ColorRes
        public static final int c6 = 2131099717;
        @ColorRes
        public static final int c7 = 2131099718;
        @ColorRes
        public static final int c8 = 2131099719;
        @ColorRes
        public static final int c9 = 2131099720;
        /**
         * colorBackground follows c9 because, after the shared c, the digit 9 has a lower
         * character code than the letter o. The same rule keeps colorBackground, colorCard and
         * colorText together, ahead of the dim_ names.
         */
        @ColorRes
        public static final int colorBackground = 2131099721;
        @ColorRes
        public static final int colorCard = 2131099722;
        @ColorRes
        public static final int colorText = 2131099723;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099724;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099725;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131099726;
        @ColorRes
        public static final int dim_foreground_material_light = 2131099727;
        @ColorRes
        public static final int drBg = 2131099728;
        /**
         * color.drButton, 2131099729, has a namesake dimen.drButton, 2131230801. drContent,
         * drDescription, drTips and drTitle are paired the same way between these two classes. A
         * static on-demand import of both R2.color and R2.dimen turns any unqualified use of these
         * five names into a compile error, so they must be qualified.
         */
        @ColorRes
        public static final int drButton = 2131099729;
        @ColorRes
        public static final int drButtonDisable = 2131099730;
        @ColorRes
        public static final int drButtonHollow = 2131099731;
        @ColorRes
        public static final int drButtonPressed = 2131099732;
        @ColorRes
        public static final int drButtonTextLight = 2131099733;
        /**
         * drC0, drC01 and drC02 come before drC1 because a name that is a prefix of another sorts
         * first, and 0 sorts before 1. Their values are drC0 2131099734, drC01 2131099735, drC02
         * 2131099736 and drC1 2131099737.
         */
        @ColorRes
        public static final int drC0 = 2131099734;
        @ColorRes
        public static final int drC01 = 2131099735;
        @ColorRes
        public static final int drC02 = 2131099736;
        @ColorRes
        public static final int drC1 = 2131099737;
        @ColorRes
        public static final int drC10 = 2131099738;
        @ColorRes
        public static final int drC11 = 2131099739;
        @ColorRes
        public static final int drC12 = 2131099740;
        @ColorRes
        public static final int drC13 = 2131099741;
        @ColorRes
        public static final int drC14 = 2131099742;
        @ColorRes
        public static final int drC15 = 2131099743;
        @ColorRes
        public static final int drC16 = 2131099744;
        @ColorRes
        public static final int drC17 = 2131099745;
        /**
         * The drC series skips several numbers in its names, yet the values stay consecutive:
         * drC17 is 2131099745 and drC19 is 2131099746. In the same way drC3, drC6 and drC8 hold
         * 2131099748, 2131099749 and 2131099750. A missing number in the names leaves no hole in
         * the values.
         */
        @ColorRes
        public static final int drC19 = 2131099746;
        @ColorRes
        public static final int drC2 = 2131099747;
        @ColorRes
        public static final int drC3 = 2131099748;
        @ColorRes
        public static final int drC6 = 2131099749;
        @ColorRes
        public static final int drC8 = 2131099750;
        /**
         * drContent comes right after drC8 because the digit 8 sorts before the letter o. Its
         * dimen namesake holds 2131230803.
         */
        @ColorRes
        public static final int drContent = 2131099751;
        @ColorRes
        public static final int drDescription = 2131099752;
        @ColorRes
        public static final int drDisableBg = 2131099753;
        @ColorRes
        public static final int drEditTextColor = 2131099754;
        @ColorRes
        public static final int drHint = 2131099755;
        @ColorRes
        public static final int drLine = 2131099756;
        @ColorRes
        public static final int drPrimaryPressed = 2131099757;
        @ColorRes
        public static final int drTextLight = 2131099758;
        /**
         * drTips precedes drTitle because, after the shared drTi, p sorts before t. Their dimen
         * namesakes, 2131230815 and 2131230816, keep the same relative order.
         */
        @ColorRes
        public static final int drTips = 2131099759;
        @ColorRes
        public static final int drTitle = 2131099760;
        /**
         * drTransparent precedes dr_bt_hollow because, after the shared dr, uppercase T has a
         * lower character code than underscore. For the same reason dr_input and
         * dr_input_active_bg come next, and foreground_material_dark follows them.
         */
        @ColorRes
        public static final int drTransparent = 2131099761;
        @ColorRes
        public static final int dr_bt_hollow = 2131099762;
        @ColorRes
        public static final int dr_input = 2131099763;
        @ColorRes
        public static final int dr_input_active_bg = 2131099764;
        @ColorRes
        public static final int foreground_material_dark = 2131099765;
        @ColorRes
        public static final int foreground_material_light = 2131099766;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131099767;
        @ColorRes
        public static final int highlighted_text_material_light = 2131099768;
        /**
         * iCarColorAccent, iCarPrimary, iCarPrimaryDark and iCarPrimaryNew are ordered by the
         * letters after iCar, with C before P. iCarPrimary comes first in its group as the
         * shortest prefix, and Dark precedes New after the shared Primary.
         */
        @ColorRes
        public static final int iCarColorAccent = 2131099769;
        @ColorRes
        public static final int iCarPrimary = 2131099770;
        @ColorRes
        public static final int iCarPrimaryDark = 2131099771;
        @ColorRes
        public static final int iCarPrimaryNew = 2131099772;
        @ColorRes
        public static final int material_blue_grey_800 = 2131099773;
        @ColorRes
        public static final int material_blue_grey_900 = 2131099774;
        @ColorRes
        public static final int material_blue_grey_950 = 2131099775;
        @ColorRes
        public static final int material_deep_teal_200 = 2131099776;
        @ColorRes
        public static final int material_deep_teal_500 = 2131099777;
        @ColorRes
        public static final int material_grey_100 = 2131099778;
        @ColorRes
        public static final int material_grey_300 = 2131099779;
        @ColorRes
        public static final int material_grey_50 = 2131099780;
        @ColorRes
        public static final int material_grey_600 = 2131099781;
        @ColorRes
        public static final int material_grey_800 = 2131099782;
        @ColorRes
        public static final int material_grey_850 = 2131099783;
        @ColorRes
        public static final int material_grey_900 = 2131099784;
        @ColorRes
        public static final int news_read = 2131099785;
        @ColorRes
        public static final int news_unread = 2131099786;
        @ColorRes
        public static final int notification_action_color_filter = 2131099787;
        @ColorRes
        public static final int notification_icon_bg_color = 2131099788;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131099789;
        /**
         * The nine pickerview_ colors run from 2131099790 to 2131099798. Within them the bgColor
         * names precede bg_topbar because uppercase C sorts before underscore, and the three
         * wheelview_textcolor names end the group in the order center, divider, out.
         */
        @ColorRes
        public static final int pickerview_bgColor_default = 2131099790;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 2131099791;
        @ColorRes
        public static final int pickerview_bg_topbar = 2131099792;
        @ColorRes
        public static final int pickerview_timebtn_nor = 2131099793;
        @ColorRes
        public static final int pickerview_timebtn_pre = 2131099794;
        @ColorRes
        public static final int pickerview_topbar_title = 2131099795;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 2131099796;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 2131099797;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 2131099798;
        @ColorRes
        public static final int primary_dark_material_dark = 2131099799;
        @ColorRes
        public static final int primary_dark_material_light = 2131099800;
        @ColorRes
        public static final int primary_material_dark = 2131099801;
        @ColorRes
        public static final int primary_material_light = 2131099802;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131099803;
        @ColorRes
        public static final int primary_text_default_material_light = 2131099804;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131099805;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131099806;
        @ColorRes
        public static final int primary_text_material_dark = 2131099807;
        @ColorRes
        public static final int primary_text_material_light = 2131099808;
        @ColorRes
        public static final int ripple_material_dark = 2131099809;
        @ColorRes
        public static final int ripple_material_light = 2131099810;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131099811;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131099812;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131099813;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131099814;
        @ColorRes
        public static final int secondary_text_material_dark = 2131099815;
        @ColorRes
        public static final int secondary_text_material_light = 2131099816;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131099817;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131099818;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131099819;
        @ColorRes
        public static final int switch_thumb_material_light = 2131099820;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131099821;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131099822;
        /**
         * Highest color value, 2131099823, 174 above the first, giving 175 color constants in an
         * unbroken run. toast_bg sorts last because t follows every other leading letter used in
         * this class.
         */
        @ColorRes
        public static final int toast_bg = 2131099823;
    }

    public static final class dimen {
        /**
         * abc_action_bar_content_inset_material precedes abc_action_bar_content_inset_with_nav
         * because, after the shared inset_, m sorts before w.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131230721;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131230722;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131230723;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131230724;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131230725;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131230726;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131230727;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131230728;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131230729;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131230730;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131230731;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131230732;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230733;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131230734;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131230735;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131230736;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131230737;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131230738;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131230739;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131230740;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131230741;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131230742;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131230743;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131230744;
        @DimenRes
        public static final int abc_control_corner_material = 2131230745;
        @DimenRes
        public static final int abc_control_inset_material = 2131230746;
        @DimenRes
        public static final int abc_control_padding_material = 2131230747;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131230748;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131230749;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131230750;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131230751;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131230752;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131230753;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131230754;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131230755;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131230756;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131230757;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131230758;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131230759;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131230760;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131230761;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131230762;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131230763;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131230764;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131230765;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131230766;
        @DimenRes
        public static final int abc_floating_window_z = 2131230767;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131230768;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131230769;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131230770;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131230771;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131230772;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131230773;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131230774;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131230775;
        @DimenRes
        public static final int abc_switch_padding = 2131230776;
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131230777;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131230778;
        @DimenRes
        public static final int abc_text_size_button_material = 2131230779;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131230780;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131230781;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131230782;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131230783;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131230784;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131230785;
        @DimenRes
        public static final int abc_text_size_large_material = 2131230786;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131230787;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131230788;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131230789;
        @DimenRes
        public static final int abc_text_size_small_material = 2131230790;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131230791;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131230792;
        @DimenRes
        public static final int abc_text_size_title_material = 2131230793;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131230794;
        @DimenRes
        public static final int buttonHeight = 2131230795;
        @DimenRes
        public static final int commonDialogMinWidth = 2131230796;
        /**
         * cp lands after commonDialogMinWidth because, after the shared c, p follows o. It comes
         * before disabled_alpha_material_dark because c precedes d.
         */
        @DimenRes
        public static final int cp = 2131230797;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131230798;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131230799;
        /**
         * doubleP sits between disabled_alpha_material_light and drButton, because do follows di
         * and o precedes r.
         */
        @DimenRes
        public static final int doubleP = 2131230800;
        /**
         * dimen.drButton, 2131230801, is the namesake of color.drButton. drButton_small follows it
         * because a name that is a prefix of another sorts first.
         */
        @DimenRes
        public static final int drButton = 2131230801;
        @DimenRes
        public static final int drButton_small = 2131230802;
        @DimenRes
        public static final int drContent = 2131230803;
        @DimenRes
        public static final int drDescription = 2131230804;
        /**
         * drS1 is followed by drS10 and only then drS2, the same text ordering as the color
         * c-series: drS1 2131230805, drS10 2131230806, drS2 2131230807. No drS11 or higher exists,
         * so drS2 through drS9 follow in plain digit order.
         */
        @DimenRes
        public static final int drS1 = 2131230805;
        @DimenRes
        public static final int drS10 = 2131230806;
        @DimenRes
        public static final int drS2 = 2131230807;
        @DimenRes
        public static final int drS3 = 2131230808;
        @DimenRes
        public static final int drS4 = 2131230809;
        @DimenRes
        public static final int drS5 = 2131230810;
        @DimenRes
        public static final int drS6 = 2131230811;
        @DimenRes
        public static final int drS7 = 2131230812;
        @DimenRes
        public static final int drS8 = 2131230813;
        @DimenRes
        public static final int drS9 = 2131230814;
        @DimenRes
        public static final int drTips = 2131230815;
        @DimenRes
        public static final int drTitle = 2131230816;
        /**
         * drTitleAlpha follows drTitle because drTitle is its prefix. It is the last dr-prefixed
         * dimen, and the highlight_alpha names come next because h follows d.
         */
        @DimenRes
        public static final int drTitleAlpha = 2131230817;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131230818;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131230819;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131230820;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131230821;
        @DimenRes
        public static final int hint_alpha_material_light = 2131230822;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131230823;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131230824;
        /**
         * hp follows hint_pressed_alpha_material_light because, after the shared h, p sorts after
         * i. It precedes inputPadding because h precedes i.
         */
        @DimenRes
        public static final int hp = 2131230825;
        @DimenRes
        public static final int inputPadding = 2131230826;
        @DimenRes
        public static final int inputViewHeight = 2131230827;
        /**
         * ip follows inputViewHeight because p sorts after n at the second letter. lp comes right
         * after it, and then the notification_ names, because l precedes n.
         */
        @DimenRes
        public static final int ip = 2131230828;
        @DimenRes
        public static final int lp = 2131230829;
        @DimenRes
        public static final int notification_action_icon_size = 2131230830;
        @DimenRes
        public static final int notification_action_text_size = 2131230831;
        @DimenRes
        public static final int notification_big_circle_margin = 2131230832;
        @DimenRes
        public static final int notification_content_margin_start = 2131230833;
        @DimenRes
        public static final int notification_large_icon_height = 2131230834;
        @DimenRes
        public static final int notification_large_icon_width = 2131230835;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131230836;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131230837;
        @DimenRes
        public static final int notification_right_icon_size = 2131230838;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131230839;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131230840;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131230841;
        @DimenRes
        public static final int notification_subtext_size = 2131230842;
        @DimenRes
        public static final int notification_top_pad = 2131230843;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131230844;
        /**
         * The one-letter name p sorts after notification_top_pad_large_text and before every
         * pickerview_ name, because a name that is a prefix of another comes first.
         */
        @DimenRes
        public static final int p = 2131230845;
        /**
         * This dimen pickerview_textsize holds 2131230846, while attr.pickerview_textSize holds
         * 2130968734. It sorts before the topbar names because, after pickerview_t, e precedes o.
         */
        @DimenRes
        public static final int pickerview_textsize = 2131230846;
        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 2131230847;
        @DimenRes
        public static final int pickerview_topbar_height = 2131230848;
        @DimenRes
        public static final int pickerview_topbar_padding = 2131230849;
        @DimenRes
        public static final int pickerview_topbar_title_textsize = 2131230850;
        @DimenRes
        public static final int progressHeight = 2131230851;
        @DimenRes
        public static final int progressWidth = 2131230852;
        /**
         * rowHeight precedes rowHeight2 as its prefix. rp follows both because p sorts after o at
         * the second letter.
         */
        @DimenRes
        public static final int rowHeight = 2131230853;
        @DimenRes
        public static final int rowHeight2 = 2131230854;
        @DimenRes
        public static final int rp = 2131230855;
        /**
         * s1 through s14 follow text order: s1 is 2131230856, s10 to s14 are 2131230857 to
         * 2131230861, and then s2 is 2131230862, continuing up to s9 at 2131230869. So s1 plus one
         * is s10, and s2 is six places past s1.
         */
        @DimenRes
        public static final int s1 = 2131230856;
        @DimenRes
        public static final int s10 = 2131230857;
        @DimenRes
        public static final int s11 = 2131230858;
        @DimenRes
        public static final int s12 = 2131230859;
        @DimenRes
        public static final int s13 = 2131230860;
        @DimenRes
        public static final int s14 = 2131230861;
        @DimenRes
        public static final int s2 = 2131230862;
        @DimenRes
        public static final int s3 = 2131230863;
        @DimenRes
        public static final int s4 = 2131230864;
        @DimenRes
        public static final int s5 = 2131230865;
        @DimenRes
        public static final int s6 = 2131230866;
        @DimenRes
        public static final int s7 = 2131230867;
        @DimenRes
        public static final int s8 = 2131230868;
        @DimenRes
        public static final int s9 = 2131230869;
        /**
         * smallButtonHeight comes after s9 because every digit sorts before the letter m.
         */
        @DimenRes
        public static final int smallButtonHeight = 2131230870;
        @DimenRes
        public static final int titleHeight = 2131230871;
        /**
         * Highest dimen value, 2131230872, 151 above the first, so there are 152 dimen constants
         * with no gap. viewBorder ends the class because v follows t.
         */
        @DimenRes
        public static final int viewBorder = 2131230872;
    }

    public static final class drawable {
        /**
         * abc_ab_share_pack_mtrl_alpha is first because, after abc_a, b sorts before c.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131296257;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131296258;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131296259;
        @DrawableRes
        public static final int abc_btn_check_material = 2131296260;
        /**
         * Digit groups inside names, such as _000 and _015, are compared as characters, not
         * numbers. The two check_to_on entries differ by one: 2131296261 and 2131296262.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131296261;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131296262;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131296263;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131296264;
        @DrawableRes
        public static final int abc_btn_radio_material = 2131296265;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131296266;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131296267;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296268;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296269;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131296270;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2131296271;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131296272;
        @DrawableRes
        public static final int abc_control_background_material = 2131296273;
        @DrawableRes
        public static final int abc_dialog_material_background = 2131296274;
        @DrawableRes
        public static final int abc_edit_text_material = 2131296275;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131296276;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131296277;
        @DrawableRes
        public static final int abc_ic_clear_material = 2131296278;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296279;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2131296280;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296281;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131296282;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131296283;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296284;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296285;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131296286;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2131296287;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2131296288;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2131296289;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2131296290;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131296291;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131296292;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131296293;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131296294;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2131296295;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2131296296;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131296297;
        @DrawableRes
        public static final int abc_list_focused_holo = 2131296298;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2131296299;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131296300;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2131296301;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131296302;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131296303;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131296304;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131296305;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2131296306;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2131296307;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296308;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131296309;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131296310;
        @DrawableRes
        public static final int abc_ratingbar_material = 2131296311;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2131296312;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131296313;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296314;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296315;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131296316;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131296317;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2131296318;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131296319;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2131296320;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131296321;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131296322;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2131296323;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131296324;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2131296325;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131296326;
        @DrawableRes
        public static final int abc_text_cursor_material = 2131296327;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131296328;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131296329;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131296330;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131296331;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131296332;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131296333;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131296334;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131296335;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131296336;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131296337;
        @DrawableRes
        public static final int abc_textfield_search_material = 2131296338;
        @DrawableRes
        public static final int abc_vector_test = 2131296339;
        /**
         * arrow_right_gray is the first name after the abc_ run because, after the shared a, r
         * follows b. bg_oval_rect_normal and bg_oval_rect_pre come next and differ only in their
         * last word, with n before p.
         */
        @DrawableRes
        public static final int arrow_right_gray = 2131296340;
        @DrawableRes
        public static final int bg_oval_rect_normal = 2131296341;
        @DrawableRes
        public static final int bg_oval_rect_pre = 2131296342;
        @DrawableRes
        public static final int common_dialog_bg = 2131296343;
        @DrawableRes
        public static final int dr_bg_title_gradient = 2131296344;
        /**
         * dr_bt precedes dr_bt_gradient, dr_bt_hollow, dr_bt_new and the two dr_bt_nofill names
         * because it is their common prefix. Within the nofill pair, orange precedes skyblue.
         */
        @DrawableRes
        public static final int dr_bt = 2131296345;
        @DrawableRes
        public static final int dr_bt_gradient = 2131296346;
        /**
         * This dr_bt_hollow, 2131296347, is the drawable namesake of color.dr_bt_hollow,
         * 2131099762. Passing one where the other is meant still compiles, since both are ints.
         */
        @DrawableRes
        public static final int dr_bt_hollow = 2131296347;
        @DrawableRes
        public static final int dr_bt_new = 2131296348;
        @DrawableRes
        public static final int dr_bt_nofill_orange = 2131296349;
        @DrawableRes
        public static final int dr_bt_nofill_skyblue = 2131296350;
        @DrawableRes
        public static final int dr_icon_closeeye = 2131296351;
        @DrawableRes
        public static final int dr_icon_openeye = 2131296352;
        @DrawableRes
        public static final int dr_input_line_bg = 2131296353;
        @DrawableRes
        public static final int dr_selector_password_eye = 2131296354;
        /**
         * drdialog_shape_divider_transparent_h follows dr_selector_password_eye because underscore
         * sorts before lowercase d. drw_icon_delete follows the drdialog pair because w comes
         * after d.
         */
        @DrawableRes
        public static final int drdialog_shape_divider_transparent_h = 2131296355;
        @DrawableRes
        public static final int drdialog_shape_loading_background = 2131296356;
        @DrawableRes
        public static final int drw_icon_delete = 2131296357;
        @DrawableRes
        public static final int drw_img_default = 2131296358;
        @DrawableRes
        public static final int icon_loading_cancel = 2131296359;
        /**
         * inputBg follows icon_loading_cancel because, at the second letter, n sorts after c. Its
         * camel-case name sits among underscore names because the ordering takes no account of
         * naming style.
         */
        @DrawableRes
        public static final int inputBg = 2131296360;
        @DrawableRes
        public static final int loading_progressbar_circle_1 = 2131296361;
        @DrawableRes
        public static final int notification_action_background = 2131296362;
        @DrawableRes
        public static final int notification_bg = 2131296363;
        @DrawableRes
        public static final int notification_bg_low = 2131296364;
        @DrawableRes
        public static final int notification_bg_low_normal = 2131296365;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2131296366;
        @DrawableRes
        public static final int notification_bg_normal = 2131296367;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2131296368;
        @DrawableRes
        public static final int notification_icon_background = 2131296369;
        @DrawableRes
        public static final int notification_template_icon_bg = 2131296370;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2131296371;
        @DrawableRes
        public static final int notification_tile_bg = 2131296372;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2131296373;
        /**
         * progressar_circle_1 is placed after notify_panel_notification_icon_bg, since p follows
         * n, and before selector_btn_oval_rect. The similar-looking loading_progressbar_circle_1
         * lies much earlier, at 2131296361, because the order starts from the first letter.
         */
        @DrawableRes
        public static final int progressar_circle_1 = 2131296374;
        /**
         * selector_btn_oval_rect precedes selector_btn_oval_rect_c28 as its prefix. The two differ
         * by one, 2131296375 and 2131296376.
         */
        @DrawableRes
        public static final int selector_btn_oval_rect = 2131296375;
        @DrawableRes
        public static final int selector_btn_oval_rect_c28 = 2131296376;
        @DrawableRes
        public static final int selector_button_bg_dialog_default = 2131296377;
        @DrawableRes
        public static final int selector_button_bg_dialog_default_left = 2131296378;
        @DrawableRes
        public static final int selector_button_bg_dialog_default_mid = 2131296379;
        @DrawableRes
        public static final int selector_button_bg_dialog_default_right = 2131296380;
        @DrawableRes
        public static final int selector_pickerview_btn = 2131296381;
        @DrawableRes
        public static final int selector_settings_item_bg = 2131296382;
        @DrawableRes
        public static final int shape_dialog_bg = 2131296383;
        @DrawableRes
        public static final int shape_dialog_button_bar_bg = 2131296384;
        /**
         * The shape_dialog_button_bg_default entries come in the order left, mid, plain, right,
         * each with normal before pressed. After the shared default_, the next letter decides (l,
         * m, n, p, r), which puts the plain normal and pressed entries between mid and right.
         */
        @DrawableRes
        public static final int shape_dialog_button_bg_default_left_normal = 2131296385;
        @DrawableRes
        public static final int shape_dialog_button_bg_default_left_pressed = 2131296386;
        @DrawableRes
        public static final int shape_dialog_button_bg_default_mid_normal = 2131296387;
        @DrawableRes
        public static final int shape_dialog_button_bg_default_mid_pressed = 2131296388;
        @DrawableRes
        public static final int shape_dialog_button_bg_default_normal = 2131296389;
        @DrawableRes
        public static final int shape_dialog_button_bg_default_pressed = 2131296390;
        @DrawableRes
        public static final int shape_dialog_button_bg_default_right_normal = 2131296391;
        @DrawableRes
        public static final int shape_dialog_button_bg_default_right_pressed = 2131296392;
        @DrawableRes
        public static final int shape_dialog_title_bar_bg = 2131296393;
        @DrawableRes
        public static final int shape_progress_bg = 2131296394;
        @DrawableRes
        public static final int shape_rect_nofill_blue = 2131296395;
        @DrawableRes
        public static final int shape_rect_nofill_gray = 2131296396;
        @DrawableRes
        public static final int shape_settings_divider = 2131296397;
        /**
         * Highest drawable value, 2131296398, 141 above the first, giving 142 drawable constants
         * in an unbroken run.
         */
        @DrawableRes
        public static final int shape_settings_group_bg = 2131296398;
    }

    public static final class id {
        /**
         * action0 is the base of the id run. Subtracting 2131492865 from any id value gives its
         * place in the class; for example, year at 2131493025 is 160 places later.
         */
        @IdRes
        public static final int action0 = 2131492865;
        @IdRes
        public static final int action_bar = 2131492866;
        @IdRes
        public static final int action_bar_activity_content = 2131492867;
        @IdRes
        public static final int action_bar_container = 2131492868;
        @IdRes
        public static final int action_bar_root = 2131492869;
        @IdRes
        public static final int action_bar_spinner = 2131492870;
        @IdRes
        public static final int action_bar_subtitle = 2131492871;
        @IdRes
        public static final int action_bar_title = 2131492872;
        @IdRes
        public static final int action_container = 2131492873;
        @IdRes
        public static final int action_context_bar = 2131492874;
        @IdRes
        public static final int action_divider = 2131492875;
        @IdRes
        public static final int action_image = 2131492876;
        @IdRes
        public static final int action_menu_divider = 2131492877;
        @IdRes
        public static final int action_menu_presenter = 2131492878;
        @IdRes
        public static final int action_mode_bar = 2131492879;
        @IdRes
        public static final int action_mode_bar_stub = 2131492880;
        @IdRes
        public static final int action_mode_close_button = 2131492881;
        @IdRes
        public static final int action_text = 2131492882;
        @IdRes
        public static final int actions = 2131492883;
        @IdRes
        public static final int activity_chooser_view_content = 2131492884;
        @IdRes
        public static final int add = 2131492885;
        @IdRes
        public static final int alertTitle = 2131492886;
        @IdRes
        public static final int always = 2131492887;
        @IdRes
        public static final int beginning = 2131492888;
        @IdRes
        public static final int bottom = 2131492889;
        /**
         * btnCancel, btnNegative, btnNeutral, btnPositive and btnSubmit sort by the letters after
         * btn, with Negative before Neutral because g precedes u. Their values are 2131492890 to
         * 2131492894.
         */
        @IdRes
        public static final int btnCancel = 2131492890;
        @IdRes
        public static final int btnNegative = 2131492891;
        @IdRes
        public static final int btnNeutral = 2131492892;
        @IdRes
        public static final int btnPositive = 2131492893;
        @IdRes
        public static final int btnSubmit = 2131492894;
        @IdRes
        public static final int buttonPanel = 2131492895;
        @IdRes
        public static final int cancel_action = 2131492896;
        @IdRes
        public static final int center = 2131492897;
        @IdRes
        public static final int checkbox = 2131492898;
        @IdRes
        public static final int chronometer = 2131492899;
        @IdRes
        public static final int collapseActionView = 2131492900;
        @IdRes
        public static final int contentPanel = 2131492901;
        @IdRes
        public static final int content_container = 2131492902;
        @IdRes
        public static final int custom = 2131492903;
        @IdRes
        public static final int customPanel = 2131492904;
        /**
         * day, hour, min, month, second and year are spread through the run rather than grouped,
         * because each takes its place from its own leading letters. day is 2131492905, hour
         * 2131492923, min 2131492943, month 2131492944, second 2131492981 and year 2131493025.
         */
        @IdRes
        public static final int day = 2131492905;
        @IdRes
        public static final int decor_content_parent = 2131492906;
        @IdRes
        public static final int default_activity_button = 2131492907;
        /**
         * The seven dialog_ names hold 2131492908 to 2131492914. dialog_title precedes
         * dialog_title_space_bar as its prefix, and dialog_space_bar comes before both because s
         * precedes t.
         */
        @IdRes
        public static final int dialog_body = 2131492908;
        @IdRes
        public static final int dialog_bottom = 2131492909;
        @IdRes
        public static final int dialog_fix_body = 2131492910;
        @IdRes
        public static final int dialog_scroll_body = 2131492911;
        @IdRes
        public static final int dialog_space_bar = 2131492912;
        @IdRes
        public static final int dialog_title = 2131492913;
        @IdRes
        public static final int dialog_title_space_bar = 2131492914;
        @IdRes
        public static final int disableHome = 2131492915;
        @IdRes
        public static final int edit_query = 2131492916;
        @IdRes
        public static final int end = 2131492917;
        @IdRes
        public static final int end_padder = 2131492918;
        @IdRes
        public static final int expand_activities_button = 2131492919;
        @IdRes
        public static final int expanded_menu = 2131492920;
        @IdRes
        public static final int home = 2131492921;
        @IdRes
        public static final int homeAsUp = 2131492922;
        @IdRes
        public static final int hour = 2131492923;
        /**
         * id.icon, 2131492924, is the id counterpart of attr.icon. icon_group follows it as a
         * longer name with the same stem.
         */
        @IdRes
        public static final int icon = 2131492924;
        @IdRes
        public static final int icon_group = 2131492925;
        @IdRes
        public static final int ifRoom = 2131492926;
        @IdRes
        public static final int image = 2131492927;
        @IdRes
        public static final int imgArrow = 2131492928;
        @IdRes
        public static final int imgCancel = 2131492929;
        @IdRes
        public static final int imgIcon = 2131492930;
        @IdRes
        public static final int info = 2131492931;
        @IdRes
        public static final int iv_cancel = 2131492932;
        /**
         * layoutRoot, layoutTitle and layout_container are ordered R, T, underscore, because
         * uppercase letters have lower character codes than underscore. Their values are
         * 2131492933, 2131492934 and 2131492935.
         */
        @IdRes
        public static final int layoutRoot = 2131492933;
        @IdRes
        public static final int layoutTitle = 2131492934;
        @IdRes
        public static final int layout_container = 2131492935;
        @IdRes
        public static final int left = 2131492936;
        /**
         * line1 and line3 hold adjacent values, 2131492937 and 2131492938. No line2 is declared,
         * and the gap in the names leaves no gap in the values.
         */
        @IdRes
        public static final int line1 = 2131492937;
        @IdRes
        public static final int line3 = 2131492938;
        @IdRes
        public static final int listMode = 2131492939;
        @IdRes
        public static final int list_item = 2131492940;
        @IdRes
        public static final int media_actions = 2131492941;
        @IdRes
        public static final int middle = 2131492942;
        @IdRes
        public static final int min = 2131492943;
        @IdRes
        public static final int month = 2131492944;
        @IdRes
        public static final int multiply = 2131492945;
        @IdRes
        public static final int never = 2131492946;
        @IdRes
        public static final int none = 2131492947;
        @IdRes
        public static final int normal = 2131492948;
        @IdRes
        public static final int notification_background = 2131492949;
        @IdRes
        public static final int notification_main_column = 2131492950;
        @IdRes
        public static final int notification_main_column_container = 2131492951;
        /**
         * options1, options2 and options3 run from 2131492952 to 2131492954. optionspicker follows
         * them because every digit sorts before the letter p.
         */
        @IdRes
        public static final int options1 = 2131492952;
        @IdRes
        public static final int options2 = 2131492953;
        @IdRes
        public static final int options3 = 2131492954;
        @IdRes
        public static final int optionspicker = 2131492955;
        @IdRes
        public static final int outmost_container = 2131492956;
        @IdRes
        public static final int parentPanel = 2131492957;
        @IdRes
        public static final int progressBar = 2131492958;
        @IdRes
        public static final int progressView = 2131492959;
        @IdRes
        public static final int progress_circular = 2131492960;
        @IdRes
        public static final int progress_horizontal = 2131492961;
        @IdRes
        public static final int radio = 2131492962;
        @IdRes
        public static final int right = 2131492963;
        @IdRes
        public static final int right_icon = 2131492964;
        @IdRes
        public static final int right_side = 2131492965;
        @IdRes
        public static final int rv_topbar = 2131492966;
        @IdRes
        public static final int screen = 2131492967;
        @IdRes
        public static final int scrollIndicatorDown = 2131492968;
        @IdRes
        public static final int scrollIndicatorUp = 2131492969;
        @IdRes
        public static final int scrollView = 2131492970;
        /**
         * The ten search_ ids run from 2131492971 to 2131492980 and sort by the word after
         * search_: badge, bar, button, close_btn, edit_frame, go_btn, mag_icon, plate, src_text,
         * voice_btn. badge precedes bar because d sorts before r.
         */
        @IdRes
        public static final int search_badge = 2131492971;
        @IdRes
        public static final int search_bar = 2131492972;
        @IdRes
        public static final int search_button = 2131492973;
        @IdRes
        public static final int search_close_btn = 2131492974;
        @IdRes
        public static final int search_edit_frame = 2131492975;
        @IdRes
        public static final int search_go_btn = 2131492976;
        @IdRes
        public static final int search_mag_icon = 2131492977;
        @IdRes
        public static final int search_plate = 2131492978;
        @IdRes
        public static final int search_src_text = 2131492979;
        @IdRes
        public static final int search_voice_btn = 2131492980;
        @IdRes
        public static final int second = 2131492981;
        @IdRes
        public static final int select_dialog_listview = 2131492982;
        @IdRes
        public static final int shortcut = 2131492983;
        @IdRes
        public static final int showCustom = 2131492984;
        @IdRes
        public static final int showHome = 2131492985;
        /**
         * id.showTitle ends the show group after showCustom and showHome, in the order C, H, T.
         * Its attr namesake holds a value in the attr range, not this one.
         */
        @IdRes
        public static final int showTitle = 2131492986;
        @IdRes
        public static final int spacer = 2131492987;
        @IdRes
        public static final int split_action_bar = 2131492988;
        /**
         * src_atop, src_in and src_over follow split_action_bar because r sorts after p at the
         * second letter. The three are adjacent, from 2131492989 to 2131492991.
         */
        @IdRes
        public static final int src_atop = 2131492989;
        @IdRes
        public static final int src_in = 2131492990;
        @IdRes
        public static final int src_over = 2131492991;
        @IdRes
        public static final int status_bar_latest_event_content = 2131492992;
        @IdRes
        public static final int submenuarrow = 2131492993;
        @IdRes
        public static final int submit_area = 2131492994;
        @IdRes
        public static final int subtitle_text = 2131492995;
        @IdRes
        public static final int tabImage = 2131492996;
        @IdRes
        public static final int tabMode = 2131492997;
        @IdRes
        public static final int tabName = 2131492998;
        /**
         * text precedes text2 as its prefix, and text2 precedes textSpacerNoButtons because the
         * digit 2 sorts before uppercase S. textSpacerNoTitle follows because B sorts before T.
         */
        @IdRes
        public static final int text = 2131492999;
        @IdRes
        public static final int text2 = 2131493000;
        @IdRes
        public static final int textSpacerNoButtons = 2131493001;
        @IdRes
        public static final int textSpacerNoTitle = 2131493002;
        @IdRes
        public static final int time = 2131493003;
        @IdRes
        public static final int timepicker = 2131493004;
        /**
         * id.title is 2131493005. title_icon, title_template and title_text come after
         * titleDividerNoCustom rather than right after title, because uppercase D sorts before
         * underscore.
         */
        @IdRes
        public static final int title = 2131493005;
        @IdRes
        public static final int titleDividerNoCustom = 2131493006;
        @IdRes
        public static final int title_icon = 2131493007;
        @IdRes
        public static final int title_template = 2131493008;
        @IdRes
        public static final int title_text = 2131493009;
        /**
         * top precedes topPanel as its prefix, and the tv names follow because v sorts after o at
         * the second letter.
         */
        @IdRes
        public static final int top = 2131493010;
        @IdRes
        public static final int topPanel = 2131493011;
        /**
         * tvCancel, tvLoading and tvTitle come before tv_finish because uppercase letters sort
         * before underscore. The txt names follow them all because v precedes x.
         */
        @IdRes
        public static final int tvCancel = 2131493012;
        @IdRes
        public static final int tvLoading = 2131493013;
        @IdRes
        public static final int tvTitle = 2131493014;
        @IdRes
        public static final int tv_finish = 2131493015;
        @IdRes
        public static final int txtContent = 2131493016;
        @IdRes
        public static final int txtDescription = 2131493017;
        @IdRes
        public static final int txtLabel = 2131493018;
        @IdRes
        public static final int txtMessage = 2131493019;
        @IdRes
        public static final int txtTitle = 2131493020;
        @IdRes
        public static final int up = 2131493021;
        @IdRes
        public static final int useLogo = 2131493022;
        @IdRes
        public static final int withText = 2131493023;
        @IdRes
        public static final int wrap_content = 2131493024;
        /**
         * Highest id value, 2131493025, 160 above action0, giving 161 id constants without gaps.
         */
        @IdRes
        public static final int year = 2131493025;
    }

    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;
        /**
         * animation_default_duration follows the two abc_config_ names because n sorts after b at
         * the second letter. cancel_button_image_alpha and the dialog_anim pair then follow in
         * plain letter order.
         */
        @IntegerRes
        public static final int animation_default_duration = 2131558403;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131558404;
        /**
         * dialog_anim_enter_duration precedes dialog_anim_exit_duration because, after the shared
         * e, n sorts before x. Their values are 2131558405 and 2131558406.
         */
        @IntegerRes
        public static final int dialog_anim_enter_duration = 2131558405;
        @IntegerRes
        public static final int dialog_anim_exit_duration = 2131558406;
        /**
         * Highest integer value, 2131558407. status_bar_notification_info_maxnum sorts last in
         * this class because s follows every other leading letter here.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558407;
    }

    public static final class string {
        @StringRes
        public static final int abc_action_bar_home_description = 2132082689;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2132082690;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2132082691;
        @StringRes
        public static final int abc_action_bar_up_description = 2132082692;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2132082693;
        @StringRes
        public static final int abc_action_mode_done = 2132082694;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2132082695;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2132082696;
        @StringRes
        public static final int abc_capital_off = 2132082697;
        @StringRes
        public static final int abc_capital_on = 2132082698;
        @StringRes
        public static final int abc_font_family_body_1_material = 2132082699;
        @StringRes
        public static final int abc_font_family_body_2_material = 2132082700;
        @StringRes
        public static final int abc_font_family_button_material = 2132082701;
        @StringRes
        public static final int abc_font_family_caption_material = 2132082702;
        @StringRes
        public static final int abc_font_family_display_1_material = 2132082703;
        @StringRes
        public static final int abc_font_family_display_2_material = 2132082704;
        @StringRes
        public static final int abc_font_family_display_3_material = 2132082705;
        @StringRes
        public static final int abc_font_family_display_4_material = 2132082706;
        @StringRes
        public static final int abc_font_family_headline_material = 2132082707;
        @StringRes
        public static final int abc_font_family_menu_material = 2132082708;
        @StringRes
        public static final int abc_font_family_subhead_material = 2132082709;
        @StringRes
        public static final int abc_font_family_title_material = 2132082710;
        @StringRes
        public static final int abc_search_hint = 2132082711;
        @StringRes
        public static final int abc_searchview_description_clear = 2132082712;
        @StringRes
        public static final int abc_searchview_description_query = 2132082713;
        @StringRes
        public static final int abc_searchview_description_search = 2132082714;
        @StringRes
        public static final int abc_searchview_description_submit = 2132082715;
        @StringRes
        public static final int abc_searchview_description_voice = 2132082716;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2132082717;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2132082718;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2132082719;
        /**
         * app_name follows every abc_ name because, after the shared a, p sorts after b.
         * crashHandler_alert follows app_name because c comes after a.
         */
        @StringRes
        public static final int app_name = 2132082720;
        @StringRes
        public static final int crashHandler_alert = 2132082721;
        /**
         * drCommon_wanYuan precedes drCommon_yuan because, after the shared drCommon_, w sorts
         * before y. They hold 2132082722 and 2132082723.
         */
        @StringRes
        public static final int drCommon_wanYuan = 2132082722;
        @StringRes
        public static final int drCommon_yuan = 2132082723;
        /**
         * Among the drDialog_ strings, the two commonDialog_ names come first, because after the
         * shared co, m precedes n in confirm. Next come confirm, loading and tipString, in plain
         * letter order. btnNegative precedes btnPositive because N sorts before P.
         */
        @StringRes
        public static final int drDialog_commonDialog_btnNegative = 2132082724;
        @StringRes
        public static final int drDialog_commonDialog_btnPositive = 2132082725;
        @StringRes
        public static final int drDialog_confirm = 2132082726;
        @StringRes
        public static final int drDialog_loading = 2132082727;
        @StringRes
        public static final int drDialog_tipString = 2132082728;
        /**
         * The eight pickerview_ strings run from 2132082729 to 2132082736 in letter order. minutes
         * precedes month because i sorts before o, and seconds precedes submit because e sorts
         * before u.
         */
        @StringRes
        public static final int pickerview_cancel = 2132082729;
        @StringRes
        public static final int pickerview_day = 2132082730;
        @StringRes
        public static final int pickerview_hours = 2132082731;
        @StringRes
        public static final int pickerview_minutes = 2132082732;
        @StringRes
        public static final int pickerview_month = 2132082733;
        @StringRes
        public static final int pickerview_seconds = 2132082734;
        @StringRes
        public static final int pickerview_submit = 2132082735;
        @StringRes
        public static final int pickerview_year = 2132082736;
        @StringRes
        public static final int search_menu_title = 2132082737;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2132082738;
        /**
         * Highest value in the file, 2132082739, 50 above the first string. Across the eight
         * classes the ranges rise in declaration order, from attr lowest to string highest, and
         * never overlap, which keeps every value in the file unique.
         */
        @StringRes
        public static final int waiting = 2132082739;
    }
}
