/*
 * Keeps released objects in a fixed-size array used as a stack: release stores at index size and
 * increments it, and acquire decrements size and returns that slot, so the most recently released
 * object comes back first. Policy 0 accepts any instance, duplicates included; every other policy
 * refuses an instance already held.
 */
package unnamed;

public class ObjectPool implements Pool {

    public final Object[] mObj;
    public final int policy;
    public int size;

    /**
     * Both branches reject a maxPoolSize of zero or less with IllegalArgumentException and
     * allocate that many slots; the capacity never changes afterwards.
     */
    public ObjectPool(int maxPoolSize, int policy) {
        this.policy = policy;
        switch (policy) {
            case 1:
                if (maxPoolSize <= 0) {
                    throw new IllegalArgumentException("The max pool size must be > 0");
                }
                this.mObj = new Object[maxPoolSize];
                break;

            default:
                if (maxPoolSize <= 0) {
                    throw new IllegalArgumentException("The max pool size must be > 0");
                }
                this.mObj = new Object[maxPoolSize];
                break;
        }
    }

    @Override
    public Object acquire() {

        switch (policy) {
            case 0: {
                if (size > 0) {
                    // Clearing the popped slot stops the pool holding a reference to an object it
                    // has handed out; an empty pool returns null.
                    final Object instance = mObj[--size];
                    mObj[size] = null;
                    return instance;
                }
                return null;
            }

            default: {
                if (size > 0) {
                    final Object instance = mObj[--size];
                    mObj[size] = null;
                    return instance;
                }
                return null;
            }

        }
    }

    /**
     * Compares by identity across the filled slots 0 to size-1 only, so an equal but distinct
     * object is not found.
     */
    public boolean inInstance(Object object) {
        for (int i = 0; i < size; i++) {
            if (mObj[i] == object) return true;
        }
        return false;
    }

    @Override
    public boolean release(Object instance) {

        switch (policy) {

            case 0: {

                boolean value = true;

                // A full pool keeps nothing and returns false: with 2 slots and size 2 the
                // instance is dropped.
                if (size < mObj.length) {
                    mObj[size] = instance;
                    size++;
                } else {
                    value = false;
                }

                return value;
            }

            default: {

                // Releasing an object that is already held throws IllegalStateException instead of
                // storing it twice.
                if (inInstance(instance)) {
                    throw new IllegalStateException("Already in the pool!");
                }

                boolean value = true;

                if (size < mObj.length) {
                    mObj[size] = instance;
                    size++;
                } else {
                    value = false;
                }

                return value;
            }
        }
    }
}
