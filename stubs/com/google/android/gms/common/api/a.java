// Stand-in for Play services' obfuscated Api (com.google.android.gms.common.api.a): its client type f, with the obfuscated method names the callers use.
package com.google.android.gms.common.api;

import java.util.Set;

import unnamed.AccountAccessor;

public class a {
    /** Api.Client: l = requiresSignIn, m = getRemoteService, b = the scopes used without sign-in, c = disconnect with a reason. */
    public interface f {
        boolean l();

        void m(AccountAccessor accountAccessor, Set<?> scopes);

        Set<?> b();

        void c(String reason);
    }
}
