/*
 * Holds the int identifiers of the program's mipmap image resources as compile-time constants, one
 * public static final field per image name, in a class that can be neither instantiated nor
 * subclassed. Callers pass a field such as icon_live_back to platform calls that take a resource
 * ID, for example ImageView.setImageResource or Resources.getDrawable, and the platform resolves
 * that ID to the image. There is no mutable state and no required call order. Reading one of these
 * constants does not even initialize the class, because Java treats the fields as constant
 * variables. The fields are declared in ascending string order of their names, and their values
 * rise down the list with occasional gaps.
 */
package com.faceunity.ui;

/**
 * The class is top-level and its name contains a dollar sign, so Java source refers to it
 * literally as R$mipmap. Every field is a constant expression, so the compiler copies each value
 * into the class files that use it. Changing a value here therefore has no effect on callers until
 * they are recompiled as well. A stale copy would make a caller show the wrong image or fail to
 * find one. The same constant-expression status lets these fields serve as case labels in a switch
 * statement.
 */
public final class R$mipmap {
	/**
	 * The bg_ fields come first because b sorts before i. Their values run from 0x7f0f000c to
	 * 0x7f0f0018 but are not contiguous: they jump from 0x7f0f000d to 0x7f0f0015. A field's value
	 * therefore cannot be computed by adding one to its neighbour's, and code should always name
	 * the field rather than do arithmetic on IDs.
	 */
	public static final int bg_live_seek_bar_light = 0x7f0f000c;
	public static final int bg_loading = 0x7f0f000d;
	public static final int bg_popup = 0x7f0f0015;
	public static final int bg_poster_tack = 0x7f0f0016;
	public static final int bg_poster_tip_dual_face = 0x7f0f0017;
	public static final int bg_selected_btn = 0x7f0f0018;
	/**
	 * The icon_animoji_ series runs without gaps from 0x7f0f007f to 0x7f0f008b. cartoon_princess
	 * and cartoon_princessicon sit side by side because the shorter name is a prefix of the longer
	 * one and so sorts first. They are separate images with separate IDs, so matching names by
	 * string prefix would hit both.
	 */
	public static final int icon_animoji_baihu = 0x7f0f007f;
	public static final int icon_animoji_baimao = 0x7f0f0080;
	public static final int icon_animoji_cartoon_princess = 0x7f0f0081;
	public static final int icon_animoji_cartoon_princessicon = 0x7f0f0082;
	public static final int icon_animoji_douniuquan = 0x7f0f0083;
	public static final int icon_animoji_frog_st = 0x7f0f0084;
	public static final int icon_animoji_hashiqi = 0x7f0f0085;
	public static final int icon_animoji_hetun = 0x7f0f0086;
	public static final int icon_animoji_huangya = 0x7f0f0087;
	public static final int icon_animoji_kaola = 0x7f0f0088;
	public static final int icon_animoji_kuloutou = 0x7f0f0089;
	public static final int icon_animoji_qgirl = 0x7f0f008a;
	public static final int icon_animoji_wuxia = 0x7f0f008b;
	/**
	 * icon_ar_ starts at 0x7f0f008d, one past 0x7f0f008c, a value no field here uses. Inside the
	 * group, tiger, tiger_bai and tiger_huang follow the same prefix-first ordering and get the
	 * consecutive values 0x7f0f0091, 0x7f0f0092 and 0x7f0f0093.
	 */
	public static final int icon_ar_baozi = 0x7f0f008d;
	public static final int icon_ar_bluebird = 0x7f0f008e;
	public static final int icon_ar_fenhudie = 0x7f0f008f;
	public static final int icon_ar_lanhudie = 0x7f0f0090;
	public static final int icon_ar_tiger = 0x7f0f0091;
	public static final int icon_ar_tiger_bai = 0x7f0f0092;
	public static final int icon_ar_tiger_huang = 0x7f0f0093;
	public static final int icon_ar_xiongmao = 0x7f0f0094;
	/**
	 * The arrow pair is not adjacent in value. icon_arrow_back is 0x7f0f0095 and icon_arrow_next
	 * is 0x7f0f0099, leaving three values between them that no field in this class uses.
	 */
	public static final int icon_arrow_back = 0x7f0f0095;
	public static final int icon_arrow_next = 0x7f0f0099;
	/**
	 * The four icon_avatar_ fields are consecutive, 0x7f0f009b through 0x7f0f009e. As plain ints
	 * they carry no type information, so passing one where a string or dimension ID is expected
	 * compiles without complaint and the mistake only shows at run time.
	 */
	public static final int icon_avatar_bear = 0x7f0f009b;
	public static final int icon_avatar_circle_dot = 0x7f0f009c;
	public static final int icon_avatar_female = 0x7f0f009d;
	public static final int icon_avatar_male = 0x7f0f009e;
	/**
	 * icon_beauty_back sorts before every icon_beauty_box_ name because its second letter a
	 * precedes o. That is why it holds 0x7f0f00a0, just below the first box icon.
	 */
	public static final int icon_beauty_back = 0x7f0f00a0;
	/**
	 * From here on, the icon_beauty_box_ names mostly come in sets of four that share one stem and
	 * end in close_checked, close_normal, open_checked and open_normal. String order fixes that
	 * sequence, since close sorts before open and checked before normal. As a result, each
	 * complete set listed here occupies four consecutive values in that order. Code that picks an
	 * icon from two boolean states must map all four combinations to the matching fields. Using
	 * another stem's field compiles fine but shows the wrong picture.
	 */
	public static final int icon_beauty_box_angle_close_checked = 0x7f0f00a1;
	public static final int icon_beauty_box_angle_close_normal = 0x7f0f00a2;
	public static final int icon_beauty_box_angle_open_checked = 0x7f0f00a3;
	public static final int icon_beauty_box_angle_open_normal = 0x7f0f00a4;
	public static final int icon_beauty_box_brow_height_close_checked = 0x7f0f00a5;
	public static final int icon_beauty_box_brow_height_close_normal = 0x7f0f00a6;
	public static final int icon_beauty_box_brow_height_open_checked = 0x7f0f00a7;
	public static final int icon_beauty_box_brow_height_open_normal = 0x7f0f00a8;
	public static final int icon_beauty_box_brow_space_close_checked = 0x7f0f00a9;
	public static final int icon_beauty_box_brow_space_close_normal = 0x7f0f00aa;
	public static final int icon_beauty_box_brow_space_open_checked = 0x7f0f00ab;
	public static final int icon_beauty_box_brow_space_open_normal = 0x7f0f00ac;
	public static final int icon_beauty_box_brow_thick_close_checked = 0x7f0f00ad;
	public static final int icon_beauty_box_brow_thick_close_normal = 0x7f0f00ae;
	public static final int icon_beauty_box_brow_thick_open_checked = 0x7f0f00af;
	public static final int icon_beauty_box_brow_thick_open_normal = 0x7f0f00b0;
	/**
	 * Worked example of the four-way layout: buffing close_checked is 0x7f0f00b1, close_normal
	 * 0x7f0f00b2, open_checked 0x7f0f00b3 and open_normal 0x7f0f00b4. These numbers follow from
	 * the ordering and are not a contract, so a lookup should reference the named field rather
	 * than add an offset to close_checked.
	 */
	public static final int icon_beauty_box_buffing_close_checked = 0x7f0f00b1;
	public static final int icon_beauty_box_buffing_close_normal = 0x7f0f00b2;
	public static final int icon_beauty_box_buffing_open_checked = 0x7f0f00b3;
	public static final int icon_beauty_box_buffing_open_normal = 0x7f0f00b4;
	public static final int icon_beauty_box_cheek_bones_close_checked = 0x7f0f00b5;
	public static final int icon_beauty_box_cheek_bones_close_normal = 0x7f0f00b6;
	public static final int icon_beauty_box_cheek_bones_open_checked = 0x7f0f00b7;
	public static final int icon_beauty_box_cheek_bones_open_normal = 0x7f0f00b8;
	public static final int icon_beauty_box_chin_close_checked = 0x7f0f00b9;
	public static final int icon_beauty_box_chin_close_normal = 0x7f0f00ba;
	public static final int icon_beauty_box_chin_open_checked = 0x7f0f00bb;
	public static final int icon_beauty_box_chin_open_normal = 0x7f0f00bc;
	public static final int icon_beauty_box_color_close_checked = 0x7f0f00bd;
	public static final int icon_beauty_box_color_close_normal = 0x7f0f00be;
	public static final int icon_beauty_box_color_open_checked = 0x7f0f00bf;
	public static final int icon_beauty_box_color_open_normal = 0x7f0f00c0;
	public static final int icon_beauty_box_dark_circles_close_checked = 0x7f0f00c1;
	public static final int icon_beauty_box_dark_circles_close_normal = 0x7f0f00c2;
	public static final int icon_beauty_box_dark_circles_open_checked = 0x7f0f00c3;
	public static final int icon_beauty_box_dark_circles_open_normal = 0x7f0f00c4;
	public static final int icon_beauty_box_distance_close_checked = 0x7f0f00c5;
	public static final int icon_beauty_box_distance_close_normal = 0x7f0f00c6;
	public static final int icon_beauty_box_distance_open_checked = 0x7f0f00c7;
	public static final int icon_beauty_box_distance_open_normal = 0x7f0f00c8;
	/**
	 * Some stems carry a _level part, such as enlarge_eye_level here and round_eye_level further
	 * down. That part belongs to the field name, so code that assembles names from a stem must
	 * include it exactly.
	 */
	public static final int icon_beauty_box_enlarge_eye_level_close_checked = 0x7f0f00c9;
	public static final int icon_beauty_box_enlarge_eye_level_close_normal = 0x7f0f00ca;
	public static final int icon_beauty_box_enlarge_eye_level_open_checked = 0x7f0f00cb;
	public static final int icon_beauty_box_enlarge_eye_level_open_normal = 0x7f0f00cc;
	public static final int icon_beauty_box_eye_height_close_checked = 0x7f0f00cd;
	public static final int icon_beauty_box_eye_height_close_normal = 0x7f0f00ce;
	public static final int icon_beauty_box_eye_height_open_checked = 0x7f0f00cf;
	public static final int icon_beauty_box_eye_height_open_normal = 0x7f0f00d0;
	public static final int icon_beauty_box_eye_lid_close_checked = 0x7f0f00d1;
	public static final int icon_beauty_box_eye_lid_close_normal = 0x7f0f00d2;
	public static final int icon_beauty_box_eye_lid_open_checked = 0x7f0f00d3;
	public static final int icon_beauty_box_eye_lid_open_normal = 0x7f0f00d4;
	public static final int icon_beauty_box_eyes_bright_close_checked = 0x7f0f00d5;
	public static final int icon_beauty_box_eyes_bright_close_normal = 0x7f0f00d6;
	public static final int icon_beauty_box_eyes_bright_open_checked = 0x7f0f00d7;
	public static final int icon_beauty_box_eyes_bright_open_normal = 0x7f0f00d8;
	public static final int icon_beauty_box_face_cheekthin_level_close_checked = 0x7f0f00d9;
	public static final int icon_beauty_box_face_cheekthin_level_close_normal = 0x7f0f00da;
	public static final int icon_beauty_box_face_cheekthin_level_open_checked = 0x7f0f00db;
	public static final int icon_beauty_box_face_cheekthin_level_open_normal = 0x7f0f00dc;
	public static final int icon_beauty_box_face_goddess_level_close_checked = 0x7f0f00dd;
	public static final int icon_beauty_box_face_goddess_level_close_normal = 0x7f0f00de;
	public static final int icon_beauty_box_face_goddess_level_open_checked = 0x7f0f00df;
	public static final int icon_beauty_box_face_goddess_level_open_normal = 0x7f0f00e0;
	public static final int icon_beauty_box_face_little_close_checked = 0x7f0f00e1;
	public static final int icon_beauty_box_face_little_close_normal = 0x7f0f00e2;
	public static final int icon_beauty_box_face_little_open_checked = 0x7f0f00e3;
	public static final int icon_beauty_box_face_little_open_normal = 0x7f0f00e4;
	public static final int icon_beauty_box_face_long_close_checked = 0x7f0f00e5;
	public static final int icon_beauty_box_face_long_close_normal = 0x7f0f00e6;
	public static final int icon_beauty_box_face_long_open_checked = 0x7f0f00e7;
	public static final int icon_beauty_box_face_long_open_normal = 0x7f0f00e8;
	public static final int icon_beauty_box_face_narrow_close_checked = 0x7f0f00e9;
	public static final int icon_beauty_box_face_narrow_close_normal = 0x7f0f00ea;
	public static final int icon_beauty_box_face_narrow_open_checked = 0x7f0f00eb;
	public static final int icon_beauty_box_face_narrow_open_normal = 0x7f0f00ec;
	public static final int icon_beauty_box_face_natural_close_checked = 0x7f0f00ed;
	public static final int icon_beauty_box_face_natural_close_normal = 0x7f0f00ee;
	public static final int icon_beauty_box_face_natural_open_checked = 0x7f0f00ef;
	public static final int icon_beauty_box_face_natural_open_normal = 0x7f0f00f0;
	public static final int icon_beauty_box_face_round_close_checked = 0x7f0f00f1;
	public static final int icon_beauty_box_face_round_close_normal = 0x7f0f00f2;
	public static final int icon_beauty_box_face_round_open_checked = 0x7f0f00f3;
	public static final int icon_beauty_box_face_round_open_normal = 0x7f0f00f4;
	/**
	 * face_shape breaks the four-way pattern. It has only close_normal at 0x7f0f00f5 and
	 * open_normal at 0x7f0f00f6, with no checked variants. Code that derives a checked field for
	 * this stem has nothing to resolve to and must treat the stem separately.
	 */
	public static final int icon_beauty_box_face_shape_close_normal = 0x7f0f00f5;
	public static final int icon_beauty_box_face_shape_open_normal = 0x7f0f00f6;
	public static final int icon_beauty_box_face_short_close_checked = 0x7f0f00f7;
	public static final int icon_beauty_box_face_short_close_normal = 0x7f0f00f8;
	public static final int icon_beauty_box_face_short_open_checked = 0x7f0f00f9;
	public static final int icon_beauty_box_face_short_open_normal = 0x7f0f00fa;
	public static final int icon_beauty_box_face_three_close_checked = 0x7f0f00fb;
	public static final int icon_beauty_box_face_three_close_normal = 0x7f0f00fc;
	public static final int icon_beauty_box_face_three_open_checked = 0x7f0f00fd;
	public static final int icon_beauty_box_face_three_open_normal = 0x7f0f00fe;
	public static final int icon_beauty_box_face_v_close_checked = 0x7f0f00ff;
	public static final int icon_beauty_box_face_v_close_normal = 0x7f0f0100;
	public static final int icon_beauty_box_face_v_open_checked = 0x7f0f0101;
	public static final int icon_beauty_box_face_v_open_normal = 0x7f0f0102;
	public static final int icon_beauty_box_forehead_close_checked = 0x7f0f0103;
	public static final int icon_beauty_box_forehead_close_normal = 0x7f0f0104;
	public static final int icon_beauty_box_forehead_open_checked = 0x7f0f0105;
	public static final int icon_beauty_box_forehead_open_normal = 0x7f0f0106;
	public static final int icon_beauty_box_lip_thick_close_checked = 0x7f0f0107;
	public static final int icon_beauty_box_lip_thick_close_normal = 0x7f0f0108;
	public static final int icon_beauty_box_lip_thick_open_checked = 0x7f0f0109;
	public static final int icon_beauty_box_lip_thick_open_normal = 0x7f0f010a;
	public static final int icon_beauty_box_lower_jaw_close_checked = 0x7f0f010b;
	public static final int icon_beauty_box_lower_jaw_close_normal = 0x7f0f010c;
	public static final int icon_beauty_box_lower_jaw_open_checked = 0x7f0f010d;
	public static final int icon_beauty_box_lower_jaw_open_normal = 0x7f0f010e;
	/**
	 * mouth_bones_close_normal comes before the mouth_ entries because b sorts before c. It is a
	 * stem of its own, so mouth_ code and mouth_bones_ code use different fields even though their
	 * values 0x7f0f010f and 0x7f0f0110 are adjacent.
	 */
	public static final int icon_beauty_box_mouth_bones_close_normal = 0x7f0f010f;
	public static final int icon_beauty_box_mouth_close_checked = 0x7f0f0110;
	public static final int icon_beauty_box_mouth_open_checked = 0x7f0f0111;
	public static final int icon_beauty_box_mouth_open_normal = 0x7f0f0112;
	public static final int icon_beauty_box_open_eyes_close_checked = 0x7f0f0113;
	public static final int icon_beauty_box_open_eyes_close_normal = 0x7f0f0114;
	public static final int icon_beauty_box_open_eyes_open_checked = 0x7f0f0115;
	public static final int icon_beauty_box_open_eyes_open_normal = 0x7f0f0116;
	public static final int icon_beauty_box_proboscis_close_checked = 0x7f0f0117;
	public static final int icon_beauty_box_proboscis_close_normal = 0x7f0f0118;
	public static final int icon_beauty_box_proboscis_open_checked = 0x7f0f0119;
	public static final int icon_beauty_box_proboscis_open_normal = 0x7f0f011a;
	public static final int icon_beauty_box_red_close_checked = 0x7f0f011b;
	public static final int icon_beauty_box_red_close_normal = 0x7f0f011c;
	public static final int icon_beauty_box_red_open_checked = 0x7f0f011d;
	public static final int icon_beauty_box_red_open_normal = 0x7f0f011e;
	public static final int icon_beauty_box_round_eye_level_close_checked = 0x7f0f011f;
	public static final int icon_beauty_box_round_eye_level_close_normal = 0x7f0f0120;
	public static final int icon_beauty_box_round_eye_level_open_checked = 0x7f0f0121;
	public static final int icon_beauty_box_round_eye_level_open_normal = 0x7f0f0122;
	public static final int icon_beauty_box_sharpen_close_checked = 0x7f0f0123;
	public static final int icon_beauty_box_sharpen_close_normal = 0x7f0f0124;
	public static final int icon_beauty_box_sharpen_open_checked = 0x7f0f0125;
	public static final int icon_beauty_box_sharpen_open_normal = 0x7f0f0126;
	public static final int icon_beauty_box_shrinking_close_checked = 0x7f0f0127;
	public static final int icon_beauty_box_shrinking_close_normal = 0x7f0f0128;
	public static final int icon_beauty_box_shrinking_open_checked = 0x7f0f0129;
	public static final int icon_beauty_box_shrinking_open_normal = 0x7f0f012a;
	public static final int icon_beauty_box_smile_close_checked = 0x7f0f012b;
	public static final int icon_beauty_box_smile_close_normal = 0x7f0f012c;
	public static final int icon_beauty_box_smile_open_checked = 0x7f0f012d;
	public static final int icon_beauty_box_smile_open_normal = 0x7f0f012e;
	/**
	 * style_none is a two-way pair, checked and normal, with no close or open part, at 0x7f0f0131
	 * and 0x7f0f0132. The values 0x7f0f012f and 0x7f0f0130 just before it are not used by any
	 * field in this class.
	 */
	public static final int icon_beauty_box_style_none_checked = 0x7f0f0131;
	public static final int icon_beauty_box_style_none_normal = 0x7f0f0132;
	public static final int icon_beauty_box_teeth_close_checked = 0x7f0f0133;
	public static final int icon_beauty_box_teeth_close_normal = 0x7f0f0134;
	public static final int icon_beauty_box_teeth_open_checked = 0x7f0f0135;
	public static final int icon_beauty_box_teeth_open_normal = 0x7f0f0136;
	public static final int icon_beauty_box_thin_nose_close_checked = 0x7f0f0137;
	public static final int icon_beauty_box_thin_nose_close_normal = 0x7f0f0138;
	public static final int icon_beauty_box_thin_nose_open_checked = 0x7f0f0139;
	public static final int icon_beauty_box_thin_nose_open_normal = 0x7f0f013a;
	public static final int icon_beauty_box_wrinkle_close_checked = 0x7f0f013b;
	public static final int icon_beauty_box_wrinkle_close_normal = 0x7f0f013c;
	public static final int icon_beauty_box_wrinkle_open_checked = 0x7f0f013d;
	public static final int icon_beauty_box_wrinkle_open_normal = 0x7f0f013e;
	/**
	 * icon_beauty_face_contrast falls between the box icons and the filter icons because face
	 * sorts after box and before filter. That places it at 0x7f0f013f.
	 */
	public static final int icon_beauty_face_contrast = 0x7f0f013f;
	/**
	 * The icon_beauty_filter_ series uses numeric suffixes without padding, so string order and
	 * numeric order can differ. For bailiang 1 to 7 the two orders coincide, giving 0x7f0f0140
	 * through 0x7f0f0146. icon_beauty_filter_cancel then lands at 0x7f0f0147, between bailiang and
	 * fennen, purely by alphabetical position.
	 */
	public static final int icon_beauty_filter_bailiang_1 = 0x7f0f0140;
	public static final int icon_beauty_filter_bailiang_2 = 0x7f0f0141;
	public static final int icon_beauty_filter_bailiang_3 = 0x7f0f0142;
	public static final int icon_beauty_filter_bailiang_4 = 0x7f0f0143;
	public static final int icon_beauty_filter_bailiang_5 = 0x7f0f0144;
	public static final int icon_beauty_filter_bailiang_6 = 0x7f0f0145;
	public static final int icon_beauty_filter_bailiang_7 = 0x7f0f0146;
	public static final int icon_beauty_filter_cancel = 0x7f0f0147;
	/**
	 * The fennen numbers skip 4: fennen_3 is 0x7f0f014a and fennen_5 is 0x7f0f014b. A loop that
	 * builds names from a counter running 1 to 8 must tolerate a missing name. A position in this
	 * series also does not equal the number in the name.
	 */
	public static final int icon_beauty_filter_fennen_1 = 0x7f0f0148;
	public static final int icon_beauty_filter_fennen_2 = 0x7f0f0149;
	public static final int icon_beauty_filter_fennen_3 = 0x7f0f014a;
	public static final int icon_beauty_filter_fennen_5 = 0x7f0f014b;
	public static final int icon_beauty_filter_fennen_6 = 0x7f0f014c;
	public static final int icon_beauty_filter_fennen_7 = 0x7f0f014d;
	public static final int icon_beauty_filter_fennen_8 = 0x7f0f014e;
	/**
	 * Here the unpadded suffixes reorder the series. gexing_1 is 0x7f0f014f, gexing_10 is
	 * 0x7f0f0150, gexing_11 is 0x7f0f0151, and only then comes gexing_2 at 0x7f0f0152, because the
	 * character 1 sorts before 2. Sorting these fields by name gives 1, 10, 11, 2 rather than
	 * numeric order. gexing_6 and gexing_8 do not exist.
	 */
	public static final int icon_beauty_filter_gexing_1 = 0x7f0f014f;
	public static final int icon_beauty_filter_gexing_10 = 0x7f0f0150;
	public static final int icon_beauty_filter_gexing_11 = 0x7f0f0151;
	public static final int icon_beauty_filter_gexing_2 = 0x7f0f0152;
	public static final int icon_beauty_filter_gexing_3 = 0x7f0f0153;
	public static final int icon_beauty_filter_gexing_4 = 0x7f0f0154;
	public static final int icon_beauty_filter_gexing_5 = 0x7f0f0155;
	public static final int icon_beauty_filter_gexing_7 = 0x7f0f0156;
	public static final int icon_beauty_filter_heibai_1 = 0x7f0f0157;
	public static final int icon_beauty_filter_heibai_2 = 0x7f0f0158;
	public static final int icon_beauty_filter_heibai_3 = 0x7f0f0159;
	public static final int icon_beauty_filter_heibai_4 = 0x7f0f015a;
	/**
	 * lengsediao shows the same effect. In value order the suffixes run 1, 11, 2, 3, 4, 7, 8, from
	 * 0x7f0f015b to 0x7f0f0161.
	 */
	public static final int icon_beauty_filter_lengsediao_1 = 0x7f0f015b;
	public static final int icon_beauty_filter_lengsediao_11 = 0x7f0f015c;
	public static final int icon_beauty_filter_lengsediao_2 = 0x7f0f015d;
	public static final int icon_beauty_filter_lengsediao_3 = 0x7f0f015e;
	public static final int icon_beauty_filter_lengsediao_4 = 0x7f0f015f;
	public static final int icon_beauty_filter_lengsediao_7 = 0x7f0f0160;
	public static final int icon_beauty_filter_lengsediao_8 = 0x7f0f0161;
	public static final int icon_beauty_filter_natural_1 = 0x7f0f0162;
	public static final int icon_beauty_filter_natural_2 = 0x7f0f0163;
	public static final int icon_beauty_filter_natural_3 = 0x7f0f0164;
	public static final int icon_beauty_filter_natural_4 = 0x7f0f0165;
	public static final int icon_beauty_filter_natural_5 = 0x7f0f0166;
	public static final int icon_beauty_filter_natural_6 = 0x7f0f0167;
	public static final int icon_beauty_filter_natural_7 = 0x7f0f0168;
	public static final int icon_beauty_filter_natural_8 = 0x7f0f0169;
	public static final int icon_beauty_filter_nuansediao_1 = 0x7f0f016a;
	public static final int icon_beauty_filter_nuansediao_2 = 0x7f0f016b;
	public static final int icon_beauty_filter_peach_1 = 0x7f0f016c;
	public static final int icon_beauty_filter_peach_2 = 0x7f0f016d;
	public static final int icon_beauty_filter_peach_3 = 0x7f0f016e;
	public static final int icon_beauty_filter_peach_4 = 0x7f0f016f;
	public static final int icon_beauty_filter_peach_5 = 0x7f0f0170;
	public static final int icon_beauty_filter_peach_6 = 0x7f0f0171;
	public static final int icon_beauty_filter_peach_7 = 0x7f0f0172;
	public static final int icon_beauty_filter_peach_8 = 0x7f0f0173;
	/**
	 * texture_gray_1 through texture_gray_8 are contiguous from 0x7f0f0174 to 0x7f0f017b. With
	 * single-digit suffixes, string order matches numeric order, so within this block gray_n
	 * equals 0x7f0f0173 plus n. For example, n = 5 gives 0x7f0f0178. Callers should still use the
	 * named field.
	 */
	public static final int icon_beauty_filter_texture_gray_1 = 0x7f0f0174;
	public static final int icon_beauty_filter_texture_gray_2 = 0x7f0f0175;
	public static final int icon_beauty_filter_texture_gray_3 = 0x7f0f0176;
	public static final int icon_beauty_filter_texture_gray_4 = 0x7f0f0177;
	public static final int icon_beauty_filter_texture_gray_5 = 0x7f0f0178;
	public static final int icon_beauty_filter_texture_gray_6 = 0x7f0f0179;
	public static final int icon_beauty_filter_texture_gray_7 = 0x7f0f017a;
	public static final int icon_beauty_filter_texture_gray_8 = 0x7f0f017b;
	/**
	 * xiaoqingxin has only 1, 3, 4 and 6, packed into the consecutive values 0x7f0f017c to
	 * 0x7f0f017f. The values therefore leave no room for the missing numbers.
	 */
	public static final int icon_beauty_filter_xiaoqingxin_1 = 0x7f0f017c;
	public static final int icon_beauty_filter_xiaoqingxin_3 = 0x7f0f017d;
	public static final int icon_beauty_filter_xiaoqingxin_4 = 0x7f0f017e;
	public static final int icon_beauty_filter_xiaoqingxin_6 = 0x7f0f017f;
	/**
	 * icon_big_head comes before its suffixed variants by the prefix-first rule, at 0x7f0f0180.
	 * The five variants follow through 0x7f0f0185.
	 */
	public static final int icon_big_head = 0x7f0f0180;
	public static final int icon_big_head_blush = 0x7f0f0181;
	public static final int icon_big_head_dark_circles = 0x7f0f0182;
	public static final int icon_big_head_husky_face = 0x7f0f0183;
	public static final int icon_big_head_sausage_mouth = 0x7f0f0184;
	public static final int icon_big_head_smiling_head = 0x7f0f0185;
	/**
	 * The icon_body_ stems reuse the close/open and checked/normal quartet of the beauty box
	 * icons, each occupying four consecutive values. For example, hip runs from 0x7f0f0187 to
	 * 0x7f0f018a. No field here holds 0x7f0f0186, the value just before them.
	 */
	public static final int icon_body_hip_close_checked = 0x7f0f0187;
	public static final int icon_body_hip_close_normal = 0x7f0f0188;
	public static final int icon_body_hip_open_checked = 0x7f0f0189;
	public static final int icon_body_hip_open_normal = 0x7f0f018a;
	public static final int icon_body_little_head_close_checked = 0x7f0f018b;
	public static final int icon_body_little_head_close_normal = 0x7f0f018c;
	public static final int icon_body_little_head_open_checked = 0x7f0f018d;
	public static final int icon_body_little_head_open_normal = 0x7f0f018e;
	public static final int icon_body_shoulder_close_checked = 0x7f0f018f;
	public static final int icon_body_shoulder_close_normal = 0x7f0f0190;
	public static final int icon_body_shoulder_open_checked = 0x7f0f0191;
	public static final int icon_body_shoulder_open_normal = 0x7f0f0192;
	public static final int icon_body_slimming_close_checked = 0x7f0f0193;
	public static final int icon_body_slimming_close_normal = 0x7f0f0194;
	public static final int icon_body_slimming_open_checked = 0x7f0f0195;
	public static final int icon_body_slimming_open_normal = 0x7f0f0196;
	public static final int icon_body_stovepipe_close_checked = 0x7f0f0197;
	public static final int icon_body_stovepipe_close_normal = 0x7f0f0198;
	public static final int icon_body_stovepipe_open_checked = 0x7f0f0199;
	public static final int icon_body_stovepipe_open_normal = 0x7f0f019a;
	public static final int icon_body_thin_leg_close_checked = 0x7f0f019b;
	public static final int icon_body_thin_leg_close_normal = 0x7f0f019c;
	public static final int icon_body_thin_leg_open_checked = 0x7f0f019d;
	public static final int icon_body_thin_leg_open_normal = 0x7f0f019e;
	public static final int icon_body_waist_close_checked = 0x7f0f019f;
	public static final int icon_body_waist_close_normal = 0x7f0f01a0;
	public static final int icon_body_waist_open_checked = 0x7f0f01a1;
	public static final int icon_body_waist_open_normal = 0x7f0f01a2;
	/**
	 * icon_bsg_transparent at 0x7f0f01a6 stands alone, three values after the last body icon at
	 * 0x7f0f01a2.
	 */
	public static final int icon_bsg_transparent = 0x7f0f01a6;
	/**
	 * The icon_cartoon_ names are contiguous from 0x7f0f01a8 to 0x7f0f01af. Spellings such as
	 * sandlpainting are the identifiers as declared, and callers must write them exactly so.
	 */
	public static final int icon_cartoon_anime = 0x7f0f01a8;
	public static final int icon_cartoon_graffiti = 0x7f0f01a9;
	public static final int icon_cartoon_oilpainting = 0x7f0f01aa;
	public static final int icon_cartoon_pencilpainting = 0x7f0f01ab;
	public static final int icon_cartoon_penpainting = 0x7f0f01ac;
	public static final int icon_cartoon_portrait_dynamiceffect = 0x7f0f01ad;
	public static final int icon_cartoon_sandlpainting = 0x7f0f01ae;
	public static final int icon_cartoon_sketch = 0x7f0f01af;
	/**
	 * The icon_control_ fields start at 0x7f0f01c2 after a larger gap and run without holes to
	 * 0x7f0f01cc. square_add sorts after return because s follows r.
	 */
	public static final int icon_control_add = 0x7f0f01c2;
	public static final int icon_control_confirm = 0x7f0f01c3;
	public static final int icon_control_delete_all = 0x7f0f01c4;
	public static final int icon_control_download = 0x7f0f01c5;
	public static final int icon_control_edit = 0x7f0f01c6;
	public static final int icon_control_loading = 0x7f0f01c7;
	public static final int icon_control_none = 0x7f0f01c8;
	public static final int icon_control_placeholder = 0x7f0f01c9;
	public static final int icon_control_recover = 0x7f0f01ca;
	public static final int icon_control_return = 0x7f0f01cb;
	public static final int icon_control_square_add = 0x7f0f01cc;
	/**
	 * The icon_expression_ group covers 0x7f0f01e8 to 0x7f0f01ee and mixes plain word names with
	 * names that contain several underscores. Each one is an ordinary field, and its underscores
	 * are part of the identifier.
	 */
	public static final int icon_expression_future_warrior = 0x7f0f01e8;
	public static final int icon_expression_jet_mask = 0x7f0f01e9;
	public static final int icon_expression_luhantongkuan_ztt_fu = 0x7f0f01ea;
	public static final int icon_expression_qingqing_ztt_fu = 0x7f0f01eb;
	public static final int icon_expression_sdx2 = 0x7f0f01ec;
	public static final int icon_expression_xiaobianzi_zh_fu = 0x7f0f01ed;
	public static final int icon_expression_xiaoxueshen_ztt_fu = 0x7f0f01ee;
	/**
	 * icon_face_warp_ starts at 2 and ends at 6, with no icon_face_warp_1 in this class. A counter
	 * starting at 1 would look for a name that does not exist.
	 */
	public static final int icon_face_warp_2 = 0x7f0f01f0;
	public static final int icon_face_warp_3 = 0x7f0f01f1;
	public static final int icon_face_warp_4 = 0x7f0f01f2;
	public static final int icon_face_warp_5 = 0x7f0f01f3;
	public static final int icon_face_warp_6 = 0x7f0f01f4;
	/**
	 * The six icon_gesture_ fields are consecutive from 0x7f0f01fa to 0x7f0f01ff and appear in
	 * alphabetical order of their last word.
	 */
	public static final int icon_gesture_cute = 0x7f0f01fa;
	public static final int icon_gesture_flower = 0x7f0f01fb;
	public static final int icon_gesture_koreaheart = 0x7f0f01fc;
	public static final int icon_gesture_rain = 0x7f0f01fd;
	public static final int icon_gesture_six = 0x7f0f01fe;
	public static final int icon_gesture_snow = 0x7f0f01ff;
	/**
	 * The icon_green_ group mixes standalone images with stems that use checked and normal
	 * variants. It holds bg_beach, bg_classroom and bg_forest, a color checked/normal pair, and
	 * similarityr, smooth and transparency quartets, all in plain string order from 0x7f0f0206 to
	 * 0x7f0f021e.
	 */
	public static final int icon_green_bg_beach = 0x7f0f0206;
	public static final int icon_green_bg_classroom = 0x7f0f0207;
	public static final int icon_green_bg_forest = 0x7f0f0208;
	public static final int icon_green_color_checked = 0x7f0f0209;
	public static final int icon_green_color_normal = 0x7f0f020a;
	public static final int icon_green_ink_painting = 0x7f0f020b;
	public static final int icon_green_safe_area1 = 0x7f0f020c;
	public static final int icon_green_safe_area2 = 0x7f0f020d;
	/**
	 * green_safe_area has only close_normal and open_normal, at 0x7f0f020e and 0x7f0f020f. It
	 * sorts after safe_area1 and safe_area2 because the digits 1 and 2 come before the underscore
	 * character.
	 */
	public static final int icon_green_safe_area_close_normal = 0x7f0f020e;
	public static final int icon_green_safe_area_open_normal = 0x7f0f020f;
	public static final int icon_green_science = 0x7f0f0210;
	public static final int icon_green_similarityr_close_checked = 0x7f0f0211;
	public static final int icon_green_similarityr_close_normal = 0x7f0f0212;
	public static final int icon_green_similarityr_open_checked = 0x7f0f0213;
	public static final int icon_green_similarityr_open_normal = 0x7f0f0214;
	public static final int icon_green_smooth_close_checked = 0x7f0f0215;
	public static final int icon_green_smooth_close_normal = 0x7f0f0216;
	public static final int icon_green_smooth_open_checked = 0x7f0f0217;
	public static final int icon_green_smooth_open_normal = 0x7f0f0218;
	public static final int icon_green_straw = 0x7f0f0219;
	public static final int icon_green_transparency_close_checked = 0x7f0f021a;
	public static final int icon_green_transparency_close_normal = 0x7f0f021b;
	public static final int icon_green_transparency_open_checked = 0x7f0f021c;
	public static final int icon_green_transparency_open_normal = 0x7f0f021d;
	public static final int icon_green_transparent = 0x7f0f021e;
	/**
	 * The hair names use two-digit suffixes, so string order and numeric order agree.
	 * gradualchange_01 to gradualchange_05 take 0x7f0f0227 to 0x7f0f022b, and hairsalon_01 to
	 * hairsalon_08 follow directly at 0x7f0f022c to 0x7f0f0233.
	 */
	public static final int icon_hair_gradualchange_01 = 0x7f0f0227;
	public static final int icon_hair_gradualchange_02 = 0x7f0f0228;
	public static final int icon_hair_gradualchange_03 = 0x7f0f0229;
	public static final int icon_hair_gradualchange_04 = 0x7f0f022a;
	public static final int icon_hair_gradualchange_05 = 0x7f0f022b;
	public static final int icon_hair_hairsalon_01 = 0x7f0f022c;
	public static final int icon_hair_hairsalon_02 = 0x7f0f022d;
	public static final int icon_hair_hairsalon_03 = 0x7f0f022e;
	public static final int icon_hair_hairsalon_04 = 0x7f0f022f;
	public static final int icon_hair_hairsalon_05 = 0x7f0f0230;
	public static final int icon_hair_hairsalon_06 = 0x7f0f0231;
	public static final int icon_hair_hairsalon_07 = 0x7f0f0232;
	public static final int icon_hair_hairsalon_08 = 0x7f0f0233;
	/**
	 * Zero padding keeps light makeup blush in numeric order across the 9 to 10 boundary. blush_01
	 * is 0x7f0f023f and each step adds one, so blush_24 is 0x7f0f023f plus 23, which gives
	 * 0x7f0f0256 as declared below. Without the padding, blush_10 would sort right after blush_1,
	 * as the filter series above shows.
	 */
	public static final int icon_light_makeup_blush_01 = 0x7f0f023f;
	public static final int icon_light_makeup_blush_02 = 0x7f0f0240;
	public static final int icon_light_makeup_blush_03 = 0x7f0f0241;
	public static final int icon_light_makeup_blush_04 = 0x7f0f0242;
	public static final int icon_light_makeup_blush_05 = 0x7f0f0243;
	public static final int icon_light_makeup_blush_06 = 0x7f0f0244;
	public static final int icon_light_makeup_blush_07 = 0x7f0f0245;
	public static final int icon_light_makeup_blush_08 = 0x7f0f0246;
	public static final int icon_light_makeup_blush_09 = 0x7f0f0247;
	public static final int icon_light_makeup_blush_10 = 0x7f0f0248;
	public static final int icon_light_makeup_blush_11 = 0x7f0f0249;
	public static final int icon_light_makeup_blush_12 = 0x7f0f024a;
	public static final int icon_light_makeup_blush_13 = 0x7f0f024b;
	public static final int icon_light_makeup_blush_14 = 0x7f0f024c;
	public static final int icon_light_makeup_blush_15 = 0x7f0f024d;
	public static final int icon_light_makeup_blush_16 = 0x7f0f024e;
	public static final int icon_light_makeup_blush_17 = 0x7f0f024f;
	public static final int icon_light_makeup_blush_18 = 0x7f0f0250;
	public static final int icon_light_makeup_blush_19 = 0x7f0f0251;
	public static final int icon_light_makeup_blush_20 = 0x7f0f0252;
	public static final int icon_light_makeup_blush_21 = 0x7f0f0253;
	public static final int icon_light_makeup_blush_22 = 0x7f0f0254;
	public static final int icon_light_makeup_blush_23 = 0x7f0f0255;
	public static final int icon_light_makeup_blush_24 = 0x7f0f0256;
	/**
	 * boyfriend and clear are not blush entries. They fall between blush and eyebrow only because
	 * bo and cl sort after bl and before ey. So the blush block ends at 0x7f0f0256 and eyebrow
	 * starts at 0x7f0f0259.
	 */
	public static final int icon_light_makeup_boyfriend = 0x7f0f0257;
	public static final int icon_light_makeup_clear = 0x7f0f0258;
	public static final int icon_light_makeup_eyebrow_01 = 0x7f0f0259;
	public static final int icon_light_makeup_eyebrow_02 = 0x7f0f025a;
	public static final int icon_light_makeup_eyebrow_03 = 0x7f0f025b;
	public static final int icon_light_makeup_eyebrow_04 = 0x7f0f025c;
	public static final int icon_light_makeup_eyebrow_05 = 0x7f0f025d;
	public static final int icon_light_makeup_eyebrow_06 = 0x7f0f025e;
	public static final int icon_light_makeup_eyebrow_07 = 0x7f0f025f;
	public static final int icon_light_makeup_eyebrow_08 = 0x7f0f0260;
	public static final int icon_light_makeup_eyebrow_09 = 0x7f0f0261;
	public static final int icon_light_makeup_eyebrow_10 = 0x7f0f0262;
	public static final int icon_light_makeup_eyebrow_11 = 0x7f0f0263;
	public static final int icon_light_makeup_eyebrow_12 = 0x7f0f0264;
	public static final int icon_light_makeup_eyebrow_13 = 0x7f0f0265;
	public static final int icon_light_makeup_eyebrow_14 = 0x7f0f0266;
	public static final int icon_light_makeup_eyebrow_15 = 0x7f0f0267;
	public static final int icon_light_makeup_eyebrow_16 = 0x7f0f0268;
	public static final int icon_light_makeup_eyebrow_17 = 0x7f0f0269;
	public static final int icon_light_makeup_eyebrow_18 = 0x7f0f026a;
	public static final int icon_light_makeup_eyebrow_19 = 0x7f0f026b;
	/**
	 * eyelash, eyeliner, eyepupil and eyeshadow follow one another in string order, each block
	 * contiguous. eyelash_01 is 0x7f0f026c, and eyeshadow_22 ends the run at 0x7f0f029a.
	 */
	public static final int icon_light_makeup_eyelash_01 = 0x7f0f026c;
	public static final int icon_light_makeup_eyelash_02 = 0x7f0f026d;
	public static final int icon_light_makeup_eyelash_03 = 0x7f0f026e;
	public static final int icon_light_makeup_eyelash_04 = 0x7f0f026f;
	public static final int icon_light_makeup_eyelash_05 = 0x7f0f0270;
	public static final int icon_light_makeup_eyelash_06 = 0x7f0f0271;
	public static final int icon_light_makeup_eyelash_07 = 0x7f0f0272;
	public static final int icon_light_makeup_eyelash_08 = 0x7f0f0273;
	public static final int icon_light_makeup_eyeliner_01 = 0x7f0f0274;
	public static final int icon_light_makeup_eyeliner_02 = 0x7f0f0275;
	public static final int icon_light_makeup_eyeliner_03 = 0x7f0f0276;
	public static final int icon_light_makeup_eyeliner_04 = 0x7f0f0277;
	public static final int icon_light_makeup_eyeliner_05 = 0x7f0f0278;
	public static final int icon_light_makeup_eyeliner_06 = 0x7f0f0279;
	public static final int icon_light_makeup_eyeliner_07 = 0x7f0f027a;
	public static final int icon_light_makeup_eyeliner_08 = 0x7f0f027b;
	public static final int icon_light_makeup_eyepupil_01 = 0x7f0f027c;
	public static final int icon_light_makeup_eyepupil_02 = 0x7f0f027d;
	public static final int icon_light_makeup_eyepupil_03 = 0x7f0f027e;
	public static final int icon_light_makeup_eyepupil_04 = 0x7f0f027f;
	public static final int icon_light_makeup_eyepupil_05 = 0x7f0f0280;
	public static final int icon_light_makeup_eyepupil_06 = 0x7f0f0281;
	public static final int icon_light_makeup_eyepupil_07 = 0x7f0f0282;
	public static final int icon_light_makeup_eyepupil_08 = 0x7f0f0283;
	public static final int icon_light_makeup_eyepupil_09 = 0x7f0f0284;
	public static final int icon_light_makeup_eyeshadow_01 = 0x7f0f0285;
	public static final int icon_light_makeup_eyeshadow_02 = 0x7f0f0286;
	public static final int icon_light_makeup_eyeshadow_03 = 0x7f0f0287;
	public static final int icon_light_makeup_eyeshadow_04 = 0x7f0f0288;
	public static final int icon_light_makeup_eyeshadow_05 = 0x7f0f0289;
	public static final int icon_light_makeup_eyeshadow_06 = 0x7f0f028a;
	public static final int icon_light_makeup_eyeshadow_07 = 0x7f0f028b;
	public static final int icon_light_makeup_eyeshadow_08 = 0x7f0f028c;
	public static final int icon_light_makeup_eyeshadow_09 = 0x7f0f028d;
	public static final int icon_light_makeup_eyeshadow_10 = 0x7f0f028e;
	public static final int icon_light_makeup_eyeshadow_11 = 0x7f0f028f;
	public static final int icon_light_makeup_eyeshadow_12 = 0x7f0f0290;
	public static final int icon_light_makeup_eyeshadow_13 = 0x7f0f0291;
	public static final int icon_light_makeup_eyeshadow_14 = 0x7f0f0292;
	public static final int icon_light_makeup_eyeshadow_15 = 0x7f0f0293;
	public static final int icon_light_makeup_eyeshadow_16 = 0x7f0f0294;
	public static final int icon_light_makeup_eyeshadow_17 = 0x7f0f0295;
	public static final int icon_light_makeup_eyeshadow_18 = 0x7f0f0296;
	public static final int icon_light_makeup_eyeshadow_19 = 0x7f0f0297;
	public static final int icon_light_makeup_eyeshadow_20 = 0x7f0f0298;
	public static final int icon_light_makeup_eyeshadow_21 = 0x7f0f0299;
	public static final int icon_light_makeup_eyeshadow_22 = 0x7f0f029a;
	public static final int icon_light_makeup_grapefruit = 0x7f0f029b;
	/**
	 * The light makeup lip suffixes are 01, 02, 03, then 10, then 12 through 22, so 04 to 09 and
	 * 11 are absent. The values stay consecutive from 0x7f0f029c, which makes lip_10 equal to
	 * 0x7f0f029f, only three above lip_01.
	 */
	public static final int icon_light_makeup_lip_01 = 0x7f0f029c;
	public static final int icon_light_makeup_lip_02 = 0x7f0f029d;
	public static final int icon_light_makeup_lip_03 = 0x7f0f029e;
	public static final int icon_light_makeup_lip_10 = 0x7f0f029f;
	public static final int icon_light_makeup_lip_12 = 0x7f0f02a0;
	public static final int icon_light_makeup_lip_13 = 0x7f0f02a1;
	public static final int icon_light_makeup_lip_14 = 0x7f0f02a2;
	public static final int icon_light_makeup_lip_15 = 0x7f0f02a3;
	public static final int icon_light_makeup_lip_16 = 0x7f0f02a4;
	public static final int icon_light_makeup_lip_17 = 0x7f0f02a5;
	public static final int icon_light_makeup_lip_18 = 0x7f0f02a6;
	public static final int icon_light_makeup_lip_19 = 0x7f0f02a7;
	public static final int icon_light_makeup_lip_20 = 0x7f0f02a8;
	public static final int icon_light_makeup_lip_21 = 0x7f0f02a9;
	public static final int icon_light_makeup_lip_22 = 0x7f0f02aa;
	public static final int icon_light_makeup_peachblossom = 0x7f0f02ab;
	/**
	 * The icon_live_ icons run from 0x7f0f02b0 to 0x7f0f02b8. light_moon, light_sun and
	 * light_thumb share a light_ stem but are independent images.
	 */
	public static final int icon_live_back = 0x7f0f02b0;
	public static final int icon_live_camera_change = 0x7f0f02b1;
	public static final int icon_live_debug = 0x7f0f02b2;
	public static final int icon_live_light_moon = 0x7f0f02b3;
	public static final int icon_live_light_sun = 0x7f0f02b4;
	public static final int icon_live_light_thumb = 0x7f0f02b5;
	public static final int icon_live_more = 0x7f0f02b6;
	public static final int icon_live_photo = 0x7f0f02b7;
	public static final int icon_live_photograph_focus = 0x7f0f02b8;
	/**
	 * The icon_makeup_ group is separate from icon_light_makeup_ above. The names differ in
	 * prefix, the values sit in their own range starting at 0x7f0f02bf, and picking a field from
	 * the wrong group compiles without warning.
	 */
	public static final int icon_makeup_blush_01 = 0x7f0f02bf;
	public static final int icon_makeup_blush_02 = 0x7f0f02c0;
	public static final int icon_makeup_blush_03 = 0x7f0f02c1;
	public static final int icon_makeup_blush_04 = 0x7f0f02c2;
	/**
	 * The makeup combination names are words rather than numbers, so they appear in alphabetical
	 * order, from age at 0x7f0f02c3 to warm_winter at 0x7f0f02d8.
	 */
	public static final int icon_makeup_combination_age = 0x7f0f02c3;
	public static final int icon_makeup_combination_bored_cat = 0x7f0f02c4;
	public static final int icon_makeup_combination_charming = 0x7f0f02c5;
	public static final int icon_makeup_combination_daisy = 0x7f0f02c6;
	public static final int icon_makeup_combination_diadiatu = 0x7f0f02c7;
	public static final int icon_makeup_combination_early_autumn = 0x7f0f02c8;
	public static final int icon_makeup_combination_freezing_age = 0x7f0f02c9;
	public static final int icon_makeup_combination_girl = 0x7f0f02ca;
	public static final int icon_makeup_combination_guo_feng = 0x7f0f02cb;
	public static final int icon_makeup_combination_harbour_wind = 0x7f0f02cc;
	public static final int icon_makeup_combination_mermaid = 0x7f0f02cd;
	public static final int icon_makeup_combination_mixed_race = 0x7f0f02ce;
	public static final int icon_makeup_combination_neighbor_girl = 0x7f0f02cf;
	public static final int icon_makeup_combination_occident = 0x7f0f02d0;
	public static final int icon_makeup_combination_paper_cranes = 0x7f0f02d1;
	public static final int icon_makeup_combination_purple_rhyme = 0x7f0f02d2;
	public static final int icon_makeup_combination_red_maple = 0x7f0f02d3;
	public static final int icon_makeup_combination_rose = 0x7f0f02d4;
	public static final int icon_makeup_combination_sexy = 0x7f0f02d5;
	public static final int icon_makeup_combination_supermodel = 0x7f0f02d6;
	public static final int icon_makeup_combination_sweet = 0x7f0f02d7;
	public static final int icon_makeup_combination_warm_winter = 0x7f0f02d8;
	public static final int icon_makeup_contour_01 = 0x7f0f02d9;
	public static final int icon_makeup_eyebrow_01 = 0x7f0f02da;
	public static final int icon_makeup_eyebrow_02 = 0x7f0f02db;
	public static final int icon_makeup_eyebrow_03 = 0x7f0f02dc;
	public static final int icon_makeup_eyebrow_04 = 0x7f0f02dd;
	public static final int icon_makeup_eyelash_01 = 0x7f0f02de;
	public static final int icon_makeup_eyelash_02 = 0x7f0f02df;
	public static final int icon_makeup_eyelash_03 = 0x7f0f02e0;
	public static final int icon_makeup_eyelash_04 = 0x7f0f02e1;
	public static final int icon_makeup_eyelash_05 = 0x7f0f02e2;
	public static final int icon_makeup_eyelash_06 = 0x7f0f02e3;
	public static final int icon_makeup_eyeliner_01 = 0x7f0f02e4;
	public static final int icon_makeup_eyeliner_02 = 0x7f0f02e5;
	public static final int icon_makeup_eyeliner_03 = 0x7f0f02e6;
	public static final int icon_makeup_eyeliner_04 = 0x7f0f02e7;
	public static final int icon_makeup_eyeliner_05 = 0x7f0f02e8;
	public static final int icon_makeup_eyeliner_06 = 0x7f0f02e9;
	/**
	 * makeup eyepupil has 01 and then 03 to 09. eyepupil_03 takes 0x7f0f02eb, directly after
	 * eyepupil_01 at 0x7f0f02ea.
	 */
	public static final int icon_makeup_eyepupil_01 = 0x7f0f02ea;
	public static final int icon_makeup_eyepupil_03 = 0x7f0f02eb;
	public static final int icon_makeup_eyepupil_04 = 0x7f0f02ec;
	public static final int icon_makeup_eyepupil_05 = 0x7f0f02ed;
	public static final int icon_makeup_eyepupil_06 = 0x7f0f02ee;
	public static final int icon_makeup_eyepupil_07 = 0x7f0f02ef;
	public static final int icon_makeup_eyepupil_08 = 0x7f0f02f0;
	public static final int icon_makeup_eyepupil_09 = 0x7f0f02f1;
	public static final int icon_makeup_eyeshadow_01 = 0x7f0f02f2;
	public static final int icon_makeup_eyeshadow_02 = 0x7f0f02f3;
	public static final int icon_makeup_eyeshadow_03 = 0x7f0f02f4;
	public static final int icon_makeup_eyeshadow_04 = 0x7f0f02f5;
	public static final int icon_makeup_eyeshadow_05 = 0x7f0f02f6;
	public static final int icon_makeup_eyeshadow_06 = 0x7f0f02f7;
	public static final int icon_makeup_highlight_01 = 0x7f0f02f8;
	public static final int icon_makeup_highlight_02 = 0x7f0f02f9;
	/**
	 * The makeup lip fields carry word suffixes instead of numbers and fill 0x7f0f02fa to
	 * 0x7f0f02fe in alphabetical order.
	 */
	public static final int icon_makeup_lip_beitelip = 0x7f0f02fa;
	public static final int icon_makeup_lip_fog = 0x7f0f02fb;
	public static final int icon_makeup_lip_moist = 0x7f0f02fc;
	public static final int icon_makeup_lip_pearl = 0x7f0f02fd;
	public static final int icon_makeup_lip_water = 0x7f0f02fe;
	/**
	 * icon_music_filter at 0x7f0f0319 stands alone, with a wide gap below it after the last makeup
	 * lip value, 0x7f0f02fe.
	 */
	public static final int icon_music_filter = 0x7f0f0319;
	/**
	 * The icon_poster_ fields are consecutive from 0x7f0f0326 to 0x7f0f032c. The take_ entries
	 * sort after save because t follows s.
	 */
	public static final int icon_poster_back = 0x7f0f0326;
	public static final int icon_poster_no_track_face = 0x7f0f0327;
	public static final int icon_poster_save = 0x7f0f0328;
	public static final int icon_poster_take_bottom_bg = 0x7f0f0329;
	public static final int icon_poster_take_close = 0x7f0f032a;
	public static final int icon_poster_take_confirm = 0x7f0f032b;
	public static final int icon_poster_take_rect = 0x7f0f032c;
	/**
	 * The segment boyfriend variants 1 to 3 sort ahead of gufeng because b precedes g.
	 * human_outline falls between the hez and ice names by the same rule.
	 */
	public static final int icon_segment_boyfriend_1 = 0x7f0f0336;
	public static final int icon_segment_boyfriend_2 = 0x7f0f0337;
	public static final int icon_segment_boyfriend_3 = 0x7f0f0338;
	public static final int icon_segment_gufeng_zh_fu = 0x7f0f0339;
	public static final int icon_segment_hez_ztt_fu = 0x7f0f033a;
	public static final int icon_segment_human_outline = 0x7f0f033b;
	public static final int icon_segment_ice_lm_fu = 0x7f0f033c;
	public static final int icon_segment_sea_lm_fu = 0x7f0f033d;
	public static final int icon_segment_xiandai_ztt_fu = 0x7f0f033e;
	/**
	 * icon_selected_photo and icon_selected_video are a consecutive pair at 0x7f0f0344 and
	 * 0x7f0f0345.
	 */
	public static final int icon_selected_photo = 0x7f0f0344;
	public static final int icon_selected_video = 0x7f0f0345;
	/**
	 * icon_show_save and icon_show_save_enable are separate images at consecutive values
	 * 0x7f0f034b and 0x7f0f034c. The prefix-first rule places the plain name first.
	 */
	public static final int icon_show_save = 0x7f0f034b;
	public static final int icon_show_save_enable = 0x7f0f034c;
	public static final int icon_show_video_play = 0x7f0f034d;
	/**
	 * The icon_sticker_ fields fill 0x7f0f0359 to 0x7f0f0360 without holes. sdlr comes before sdlu
	 * because r precedes u.
	 */
	public static final int icon_sticker_cat_sparks = 0x7f0f0359;
	public static final int icon_sticker_daisypig = 0x7f0f035a;
	public static final int icon_sticker_fu_zh_fenshu = 0x7f0f035b;
	public static final int icon_sticker_newy1 = 0x7f0f035c;
	public static final int icon_sticker_redribbt = 0x7f0f035d;
	public static final int icon_sticker_sdlr = 0x7f0f035e;
	public static final int icon_sticker_sdlu = 0x7f0f035f;
	public static final int icon_sticker_xlong_zh_fu = 0x7f0f0360;
	/**
	 * The icon_style_ group mixes style images with control images. style_control_back and
	 * style_control_edit sort between classic and goddess because co falls after cl and before go.
	 * style_reset lands between pure_desire and senior_sister. Grouping by name prefix alone would
	 * therefore put the control and reset icons in the same list as the style presets.
	 */
	public static final int icon_style_alz = 0x7f0f0362;
	public static final int icon_style_classic = 0x7f0f0363;
	public static final int icon_style_control_back = 0x7f0f0364;
	public static final int icon_style_control_edit = 0x7f0f0365;
	public static final int icon_style_goddess = 0x7f0f0366;
	public static final int icon_style_handsome = 0x7f0f0367;
	public static final int icon_style_korean_schoolgirls = 0x7f0f0368;
	public static final int icon_style_male_deity = 0x7f0f0369;
	public static final int icon_style_milk_ferocious = 0x7f0f036a;
	public static final int icon_style_natura = 0x7f0f036b;
	public static final int icon_style_pale_complexion = 0x7f0f036c;
	public static final int icon_style_primitive = 0x7f0f036d;
	public static final int icon_style_pure_desire = 0x7f0f036e;
	public static final int icon_style_reset = 0x7f0f036f;
	public static final int icon_style_senior_sister = 0x7f0f0370;
	public static final int icon_style_temperament = 0x7f0f0371;
	public static final int icon_style_texture = 0x7f0f0372;
	public static final int icon_style_zyfz = 0x7f0f0373;

	/**
	 * The private constructor, together with the final modifier, means no instance or subclass can
	 * exist. All access goes through the static fields, which need no object.
	 */
	private R$mipmap() {
	}
}
