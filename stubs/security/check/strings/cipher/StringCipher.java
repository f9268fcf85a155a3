// Stand-in for the string cipher that the app's package check uses. The app's hidden strings stay
// hidden: it decodes nothing and returns the text it is given, so the splash's package check refuses.
package security.check.strings.cipher;

public class StringCipher {
    public void setKey(String key) {
    }

    public String decrypt(String text) {
        return text;
    }
}
