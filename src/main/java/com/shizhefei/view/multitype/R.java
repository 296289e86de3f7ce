package com.shizhefei.view.multitype;

public final class R {
    public static final class id {
        public static final int image = 2131820556;
    }
    public static final class string {
        public static final int app_name=2131296921;
    }
}
