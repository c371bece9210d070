package com.pelrevel.android.twicca.plugins.profileimage;

/**
 * Direct reference to each resource.
 */
public final class R {
    public static final class style {
        public static final int Theme_ImagePopup = 0x7f050000;
    }
    public static final class drawable {
        public static final int border = 0x7f020000;
        public static final int icon = 0x7f020001;
    }
    public static final class attr {
    }
    public static final class string {
        public static final int load_error = 0x7f040003;
        public static final int app_name = 0x7f040000;
        public static final int menu = 0x7f040001;
        public static final int loading = 0x7f040002;
    }
    public static final class layout {
        public static final int main = 0x7f030000;
    }
    public static final class id {
        public static final int ProfileImage = 0x7f060000;
    }
}
