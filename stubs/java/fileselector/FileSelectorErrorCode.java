// The file_selector plugin's error codes (plugin code not rebuilt).
package fileselector;

public enum FileSelectorErrorCode {
    ILLEGAL_ARGUMENT_EXCEPTION
}
