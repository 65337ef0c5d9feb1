/*
 * Reports the current loader target by always returning the fixed string fabric, whatever the
 * environment.
 */
package architectury_inject_ConfigAPI1202_common_f2a349a8425b4a84934f62984e2c2f30_4e74038bf007d4f671957aefc40fbde0e47e86906f6fd12ffc7292fe1a8e9aadConfigAPICJcommonmc1202120devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
