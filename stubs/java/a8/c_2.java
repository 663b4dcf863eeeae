// Glide's FactoryPools.threadSafe under an obfuscated name: a pool of the given size for the factory.
package a8;

public final class c_2 {
    /** A synchronized pool: f() takes the last released instance (null if none), d() releases one. */
    public static final class Pool implements f2.c_2 {
        public final Object[] items;
        public final Object factory;
        public int size;

        public Pool(int maxSize, Object factory) {
            this.items = new Object[maxSize];
            this.factory = factory;
        }

        @Override
        public synchronized Object f() {
            if (size == 0) {
                return null;
            }
            Object item = items[--size];
            items[size] = null;
            return item;
        }

        @Override
        public synchronized boolean d(Object instance) {
            for (int i = 0; i < size; i++) {
                if (items[i] == instance) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            if (size < items.length) {
                items[size++] = instance;
                return true;
            }
            return false;
        }
    }

    public static Pool a(int size, Object factory) {
        return new Pool(size, factory);
    }
}
