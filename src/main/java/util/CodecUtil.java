/*
 * Classifies integer configuration values and turns numeric error codes into ErrorState objects
 * through a fixed table, with codes outside 0 to 13 sent to Unreachable.fail along with the name
 * from ErrorCodes.nameOf.
 */
package util;

import camera.ErrorState;
import codes.ErrorCodes;
import errors.Unreachable;

public abstract class CodecUtil {
    public static boolean isSupportedType(int config){
        // Only 1, 2, 4 and 6 are accepted; 0, 3, 5 and every value above 6 give false.
        return config == 6 || config == 1 || config == 2 || config == 4;
    }

    // Unknown error codes are reported and yield null.
    public static ErrorState toCameraError(int error) {
        Integer idx = null;
        // Several codes share an index: 0, 5, 7, 8 and 11 to 13 all map to 6, and 1 and 6 both map
        // to 2, so the table cannot be inverted.
        switch (error) {
            case 0:
                idx = 6;
                break;
            case 1:
                idx = 2;
                break;
            case 2:
                idx = 1;
                break;
            case 3:
                idx = 5;
                break;
            case 4:
                idx = 3;
                break;
            case 5:
                idx = 6;
                break;
            case 6:
                idx = 2;
                break;
            case 7:
            case 8:
                idx = 6;
                break;
            case 9:
                idx = 4;
                break;
            case 10:
                idx = 7;
                break;
            case 11:
            case 12:
            case 13:
                idx = 6;
                break;
            default:
                Unreachable.fail(ErrorCodes.nameOf(error), "Unexpected CameraError: ");
                return null;
        }

        return new ErrorState(idx);
    }


}
