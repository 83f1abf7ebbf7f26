/*
 * Global mutable settings for app edition and store, defaulting to free and the first store.
 */
package nilesh.sipcalculator;

public class ApplicationInfo {

	public enum AppsType {FREE_APP,PAID_APP};
	
	public static AppsType appsType = AppsType.FREE_APP;
	
	public enum AppsStore {GOOGEL_PLAY_STORE,BLACKBERRY_PLAY_STORE,SAMSUNG_PLAY_STORE};
	
	public static AppsStore appsStore = AppsStore.GOOGEL_PLAY_STORE;
	
}
