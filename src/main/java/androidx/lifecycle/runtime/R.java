package androidx.lifecycle.runtime;

/**
 * 自动生成的资源引用类
 */
public final class R {

    /**
     * 私有的，防止被实例化。
     */
    private R() {
    }

    public static final class id {
        public static int view_tree_lifecycle_owner = 2131231608;

        private id() {}
    }
}
