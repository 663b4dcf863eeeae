// The file_selector plugin's result callback (plugin code not rebuilt).
package fileselector;

public interface FileSelectorCallback {
}
