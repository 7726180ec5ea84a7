// Stand-in for the Encryption library's CipherWrapper, as far as the app uses it: its
// SecureRandomWrapper, a source of cryptographically strong random bytes.
package anywheresoftware.b4a.agraham.encryption;

import java.security.SecureRandom;

public class CipherWrapper {

    public static class SecureRandomWrapper {
        private final SecureRandom random = new SecureRandom();

        /** Fills {@code bytes} with random bytes. */
        public void GetRandomBytes(byte[] bytes) {
            random.nextBytes(bytes);
        }
    }
}
