package com.lannetec.studentrecommender;

public final class R {
    public static final class array {
        public static final int coc_array=0x7f060001;
        public static final int hoc_array=0x7f060000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040010;
        public static final int activity_vertical_margin=0x7f040011;
        public static final int divider_margin=0x7f040013;
        public static final int edite_text_hight=0x7f04000a;
        public static final int fragmrnt_inner_xlarge_margin=0x7f040008;
        public static final int fragmrnt_inner_xxlarge_margin=0x7f040009;
        public static final int large_margin=0x7f040005;
        public static final int large_txt_size=0x7f04000c;
        public static final int logo_margin=0x7f040000;
        public static final int logo_padding=0x7f040001;
        public static final int main_image_size=0x7f040015;
        public static final int normal_margin=0x7f040004;
        public static final int normal_txt_size=0x7f04000d;
        public static final int settings_popupWindow_width=0x7f040014;
        public static final int sighnin_margin=0x7f04000f;
        public static final int small_margin=0x7f040003;
        public static final int small_txt_size=0x7f04000e;
        public static final int survay_margin=0x7f040012;
        public static final int xlarge_margin=0x7f040006;
        public static final int xlarge_txt_size=0x7f04000b;
        public static final int xsmall_margin=0x7f040002;
        public static final int xxlarge_margin=0x7f040007;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int app_icon=0x7f020001;
        public static final int bg=0x7f020002;
        public static final int black_sel=0x7f020003;
        public static final int black_shape=0x7f020004;
        public static final int ditlogo=0x7f020005;
        public static final int gray_shape=0x7f020006;
        public static final int hat=0x7f020007;
        public static final int help=0x7f020008;
        public static final int ic_launcher=0x7f020009;
        public static final int show=0x7f02000a;
        public static final int start=0x7f02000b;
        public static final int white_shape=0x7f02000c;
    }
    public static final class id {
        public static final int View1=0x7f090011;
        public static final int View2=0x7f090014;
        public static final int about=0x7f09001a;
        public static final int btnShowResult=0x7f090010;
        public static final int costOfCourse=0x7f09000c;
        public static final int costOfCourseRatingBar=0x7f09000d;
        public static final int friendsInCourse=0x7f09000a;
        public static final int friendsInCourseRatingBar=0x7f09000b;
        public static final int hardressOfCourse=0x7f090004;
        public static final int hardressOfCourseRatingBar=0x7f090005;
        public static final int imageView1=0x7f090001;
        public static final int imageView2=0x7f090012;
        public static final int imageView3=0x7f090013;
        public static final int pastPerformance=0x7f09000e;
        public static final int pastPerformanceRatingBar=0x7f09000f;
        public static final int scrollView1=0x7f090003;
        public static final int share=0x7f090018;
        public static final int teachingEfficiency=0x7f090008;
        public static final int teachingEfficiencyRatingBar=0x7f090009;
        public static final int textView1=0x7f090000;
        public static final int topicOfCourse=0x7f090006;
        public static final int topicOfCourseRatingBar=0x7f090007;
        public static final int tvRecommend=0x7f090017;
        public static final int tvResult=0x7f090016;
        public static final int tvResultTitle=0x7f090015;
        public static final int validate=0x7f090019;
        public static final int webview=0x7f090002;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_form=0x7f030001;
        public static final int activity_help=0x7f030002;
        public static final int activity_home=0x7f030003;
        public static final int activity_options=0x7f030004;
        public static final int activity_result=0x7f030005;
        public static final int activity_splash=0x7f030006;
    }
    public static final class menu {
        public static final int about=0x7f080000;
        public static final int form=0x7f080001;
        public static final int help=0x7f080002;
        public static final int home=0x7f080003;
        public static final int options=0x7f080004;
        public static final int result=0x7f080005;
        public static final int splash=0x7f080006;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int all=0x7f050012;
        public static final int app_name=0x7f050000;
        public static final int average=0x7f05000e;
        public static final int bad=0x7f050015;
        public static final int coc=0x7f050003;
        public static final int content=0x7f050019;
        public static final int easy=0x7f050013;
        public static final int efficient=0x7f05000d;
        public static final int fic=0x7f050006;
        public static final int good=0x7f050016;
        public static final int hard=0x7f050014;
        public static final int hello_world=0x7f050002;
        public static final int high=0x7f050009;
        public static final int hoc=0x7f050007;
        public static final int low=0x7f05000b;
        public static final int medium=0x7f05000a;
        public static final int moderate=0x7f05000f;
        public static final int no=0x7f050010;
        public static final int ppwl=0x7f050008;
        public static final int share=0x7f05001a;
        public static final int showresults=0x7f050018;
        public static final int some=0x7f050011;
        public static final int te=0x7f050004;
        public static final int title_activity_about=0x7f05001c;
        public static final int title_activity_form=0x7f050020;
        public static final int title_activity_help=0x7f05001f;
        public static final int title_activity_options=0x7f05001e;
        public static final int title_activity_result=0x7f05001b;
        public static final int title_activity_splash=0x7f05001d;
        public static final int toc=0x7f050005;
        public static final int unefficient=0x7f05000c;
        public static final int validate=0x7f050021;
        public static final int verygood=0x7f050017;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
