package com.dortafen.v5.morgan.loveapple;

public final class R {
    public static final class array {
        public static final int agegroups=0x7f070002;
        public static final int fps_names=0x7f070000;
        public static final int fps_value=0x7f070001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int fb_button=0x7f020000;
        public static final int g2g_logo=0x7f020001;
        public static final int g2gadbg=0x7f020002;
        public static final int g2gfbbutton=0x7f020003;
        public static final int g2ggetmorebutton=0x7f020004;
        public static final int hires_ico=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int n00=0x7f020007;
        public static final int n01=0x7f020008;
        public static final int n02=0x7f020009;
        public static final int n03=0x7f02000a;
        public static final int n04=0x7f02000b;
        public static final int n05=0x7f02000c;
        public static final int n06=0x7f02000d;
        public static final int n07=0x7f02000e;
        public static final int n08=0x7f02000f;
        public static final int n09=0x7f020010;
        public static final int n10=0x7f020011;
        public static final int n11=0x7f020012;
        public static final int n12=0x7f020013;
        public static final int n13=0x7f020014;
        public static final int n14=0x7f020015;
        public static final int n15=0x7f020016;
        public static final int n16=0x7f020017;
        public static final int n17=0x7f020018;
        public static final int n18=0x7f020019;
        public static final int n19=0x7f02001a;
        public static final int n20=0x7f02001b;
        public static final int n21=0x7f02001c;
        public static final int n22=0x7f02001d;
        public static final int n23=0x7f02001e;
        public static final int set_lwp_button=0x7f02001f;
        public static final int welcomebg=0x7f020020;
    }
    public static final class id {
        public static final int buttonExit=0x7f080011;
        public static final int buttonNO=0x7f080002;
        public static final int buttonYES=0x7f080003;
        public static final int faceBookButton=0x7f080012;
        public static final int fbbuttonCancel=0x7f080007;
        public static final int fbbuttonSend=0x7f080006;
        public static final int g2gfeedbackButton=0x7f080013;
        public static final int g2gmorelwpButton=0x7f080010;
        public static final int imageButton1=0x7f080015;
        public static final int imageView1=0x7f080000;
        public static final int imageView2=0x7f08000f;
        public static final int inputAge=0x7f080009;
        public static final int inputComment=0x7f08000e;
        public static final int inputFav=0x7f08000a;
        public static final int inputName=0x7f080008;
        public static final int relativeLayout1=0x7f080014;
        public static final int scrollView1=0x7f080004;
        public static final int textView1=0x7f080001;
        public static final int textView2=0x7f080005;
        public static final int textView3=0x7f08000b;
        public static final int textView4=0x7f08000c;
        public static final int textView5=0x7f08000d;
    }
    public static final class integer {
        public static final int airpushID=0x7f060001;
        public static final int appBuckAPPID=0x7f060000;
    }
    public static final class layout {
        public static final int eula=0x7f030000;
        public static final int feedback=0x7f030001;
        public static final int g2gad=0x7f030002;
        public static final int main=0x7f030003;
        public static final int optin=0x7f030004;
    }
    public static final class string {
        public static final int faceBookURL=0x7f050005;
        public static final int frameCount=0x7f050001;
        public static final int frameSpeed=0x7f050002;
        public static final int g2gadfeedbackflavor=0x7f05000d;
        public static final int g2gadflavor=0x7f05000c;
        public static final int g2gadheader=0x7f05000b;
        public static final int googlePlayDevURL=0x7f050003;
        public static final int sama_settings=0x7f050006;
        public static final int sama_settings_summary=0x7f050008;
        public static final int sama_settings_title=0x7f050007;
        public static final int samsungAppsDevURL=0x7f050004;
        public static final int str_eula=0x7f05000a;
        public static final int wallpaper_instruct=0x7f050009;
        public static final int wallpaper_name=0x7f050000;
    }
    public static final class xml {
        public static final int samalwp=0x7f040000;
        public static final int samasettings=0x7f040001;
    }
}
