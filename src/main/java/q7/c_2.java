package q7;

import kotlinx.coroutines.sync.MutexImpl;

// The decompiled name of kotlinx-coroutines' MutexImpl, kept for CallbackAdapter kind 22 (the
// unlock-on-cancel lambda, which no project code builds): a real mutex whose f is unlock.
public class c_2 extends MutexImpl {
    public c_2(boolean locked) {
        super(locked);
    }

    public void f(Object owner) {
        unlock(owner);
    }
}
