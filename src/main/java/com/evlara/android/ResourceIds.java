package com.evlara.android;

/**
 * The ids of the views that StoreLayoutFactory builds.
 */
public class ResourceIds {
    public static class ViewIds {
        public static final int toolbar = 0x0E000001;
        public static final int backButton = 0x0E000002;
        public static final int titleText = 0x0E000003;
        public static final int headerFrame = 0x0E000004;
        public static final int headerLayout = 0x0E000005;
        public static final int adPanel = 0x0E000006;
        public static final int adContainer = 0x0E000007;
        public static final int adClickView = 0x0E000008;
        public static final int adExtraView = 0x0E000009;
        public static final int closeButton = 0x0E00000A;
        public static final int horizontalList = 0x0E00000B;
        public static final int moreButton = 0x0E00000C;
        public static final int verticalList = 0x0E00000D;
        public static final int placeholderLayout = 0x0E00000E;
    }
}
