-- Prepackaged main database (Room, AppDatabase version 6), shipped as the asset database/bitbaan.db.
-- build-resources.sh builds the .db from this file with python3's sqlite3.
-- The tables are exactly those AppDatabase_Impl creates and validates (AppDatabase_Impl.CREATE_TABLES);
-- room_master_table holds its identity hash, and user_version is the database version, so Room opens
-- the copy without migrating. Only the tables the app reads and never fills itself carry rows:
-- RecoveryQuestions, PermissionCategory and PermissionInfo. Every other table is filled on the device
-- (scans, settings) or by the server (banks, banners, browser configs, popular browsers, cyber
-- report categories) and ships empty.

PRAGMA user_version = 6;

BEGIN TRANSACTION;

CREATE TABLE IF NOT EXISTS `Apps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sha256` TEXT, `app_name` TEXT, `package_name` TEXT, `version_name` TEXT, `version_code` INTEGER, `signature` TEXT, `installed_at` INTEGER, `installer_package_name` TEXT, `is_malware` INTEGER, `result_status` TEXT, `process_status` TEXT, `next_request` INTEGER, `is_system_app` INTEGER);
CREATE TABLE IF NOT EXISTS `ActivityLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `action_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `created_at` INTEGER, `meta` TEXT);
CREATE TABLE IF NOT EXISTS `AppLocks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT, `expire_lock_time` INTEGER, `is_un_lock_by_screen` INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS `AppPermission` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_id` INTEGER NOT NULL, `permission_info_id` INTEGER NOT NULL, `is_access` INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS `Banks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `logo` TEXT, `code_regex` TEXT, `name_regex` TEXT);
CREATE TABLE IF NOT EXISTS `BankNumbers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bank_id` INTEGER NOT NULL, `number` TEXT);
CREATE TABLE IF NOT EXISTS `Banners` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `image_url` TEXT, `order` INTEGER NOT NULL, `login_required` INTEGER NOT NULL, `action_type` TEXT, `action_meta` TEXT, `banner_location` TEXT, `expire_date` INTEGER, `uuid` TEXT);
CREATE TABLE IF NOT EXISTS `BrowserConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT, `address_bar_id` TEXT, `version_code` INTEGER, `is_active` INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS `CyberReportCategories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT, `reference_id` TEXT, `language_type` TEXT);
CREATE TABLE IF NOT EXISTS `CyberReportTypes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `reference_id` TEXT);
CREATE TABLE IF NOT EXISTS `IgnoreApps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_name` TEXT, `package_name` TEXT, `app_type` TEXT);
CREATE TABLE IF NOT EXISTS `IgnoreLinks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `created_at` INTEGER);
CREATE TABLE IF NOT EXISTS `PopularBrowsers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT);
CREATE TABLE IF NOT EXISTS `NosyRecords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `label` TEXT, `path` TEXT, `modified_at` INTEGER);
CREATE TABLE IF NOT EXISTS `ScanLinks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sha256` TEXT, `module_type` INTEGER NOT NULL, `is_danger` INTEGER NOT NULL, `created_at` INTEGER, `meta` TEXT);
CREATE TABLE IF NOT EXISTS `RecoveryQuestions` (`id` INTEGER NOT NULL, `persian_question` TEXT, `english_question` TEXT, `security_level` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `PermissionCategory` (`id` INTEGER NOT NULL, `persian_title` TEXT, `english_title` TEXT, `slug` TEXT, `image` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `PermissionInfo` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `slug` TEXT, `persian_title` TEXT, `persian_description` TEXT, `english_title` TEXT, `english_description` TEXT, `is_danger` INTEGER NOT NULL, PRIMARY KEY(`id`));

CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '145c33fd05a1a0faac5f78b2dc689f4f');

-- Recovery questions for the app lock (AppLockDaoImpl.getAll2, RecoveryQuestionFragment).
-- security_level 1 marks a question whose answer is hard to guess ("high" in the screen); 0 one
-- with few likely answers ("low"). Only English texts: the Persian column holds the same English text.
INSERT INTO `RecoveryQuestions` (`id`, `persian_question`, `english_question`, `security_level`) VALUES
  (1, 'What was the name of your first pet?', 'What was the name of your first pet?', 1),
  (2, 'What is the name of the street you grew up on?', 'What is the name of the street you grew up on?', 1),
  (3, 'What was the name of your childhood best friend?', 'What was the name of your childhood best friend?', 1),
  (4, 'In what city did your parents meet?', 'In what city did your parents meet?', 1),
  (5, 'What was your childhood nickname?', 'What was your childhood nickname?', 1),
  (6, 'What was the name of your first teacher?', 'What was the name of your first teacher?', 1),
  (7, 'What was the first concert you attended?', 'What was the first concert you attended?', 1),
  (8, 'In what city were you born?', 'In what city were you born?', 0),
  (9, 'What is your favorite color?', 'What is your favorite color?', 0),
  (10, 'What is your favorite food?', 'What is your favorite food?', 0),
  (11, 'What is your favorite sport?', 'What is your favorite sport?', 0),
  (12, 'What was the make of your first car?', 'What was the make of your first car?', 0);

-- Permission categories (PermissionDaoImpl.loadAllSummaries/findSummaryById). `image` is a drawable
-- name that DeviceUtils.getDrawableByName turns into "ic_" + image.substring(3); no per-category
-- icons are in the resources, so every category uses the permission monitor's icon.
INSERT INTO `PermissionCategory` (`id`, `persian_title`, `english_title`, `slug`, `image`) VALUES
  (1, 'Calendar', 'Calendar', 'calendar', 'ic_permission_monitor_tool'),
  (2, 'Camera', 'Camera', 'camera', 'ic_permission_monitor_tool'),
  (3, 'Contacts', 'Contacts', 'contacts', 'ic_permission_monitor_tool'),
  (4, 'Location', 'Location', 'location', 'ic_permission_monitor_tool'),
  (5, 'Microphone', 'Microphone', 'microphone', 'ic_permission_monitor_tool'),
  (6, 'Phone', 'Phone', 'phone', 'ic_permission_monitor_tool'),
  (7, 'Call logs', 'Call logs', 'call_log', 'ic_permission_monitor_tool'),
  (8, 'SMS', 'SMS', 'sms', 'ic_permission_monitor_tool'),
  (9, 'Files and media', 'Files and media', 'storage', 'ic_permission_monitor_tool'),
  (10, 'Body sensors', 'Body sensors', 'sensors', 'ic_permission_monitor_tool'),
  (11, 'Physical activity', 'Physical activity', 'activity_recognition', 'ic_permission_monitor_tool'),
  (12, 'Nearby devices', 'Nearby devices', 'nearby_devices', 'ic_permission_monitor_tool'),
  (13, 'Notifications', 'Notifications', 'notifications', 'ic_permission_monitor_tool'),
  (14, 'Special app access', 'Special app access', 'special_access', 'ic_permission_monitor_tool'),
  (15, 'Network', 'Network', 'network', 'ic_permission_monitor_tool'),
  (16, 'System', 'System', 'system', 'ic_permission_monitor_tool');

-- Android permissions (PermissionDaoImpl). `slug` is the permission name exactly as
-- PackageInfo.requestedPermissions lists it (findTagsByNames matches slug IN (...)). is_danger is 1
-- for the permissions whose Android protection level is "dangerous" (runtime permissions), else 0.
-- Only English texts: the Persian columns hold the same English text.
INSERT INTO `PermissionInfo` (`id`, `category_id`, `slug`, `persian_title`, `persian_description`, `english_title`, `english_description`, `is_danger`) VALUES
  (1, 1, 'android.permission.READ_CALENDAR', 'Read calendar', 'Reads calendar events and their details, including events shared with you.', 'Read calendar', 'Reads calendar events and their details, including events shared with you.', 1),
  (2, 1, 'android.permission.WRITE_CALENDAR', 'Edit calendar', 'Adds, changes or removes calendar events, possibly without notifying the guests.', 'Edit calendar', 'Adds, changes or removes calendar events, possibly without notifying the guests.', 1),
  (3, 2, 'android.permission.CAMERA', 'Take pictures and videos', 'Uses the camera to take pictures and record videos at any time while allowed.', 'Take pictures and videos', 'Uses the camera to take pictures and record videos at any time while allowed.', 1),
  (4, 3, 'android.permission.READ_CONTACTS', 'Read contacts', 'Reads the contacts stored on the device, including how often you call or message them.', 'Read contacts', 'Reads the contacts stored on the device, including how often you call or message them.', 1),
  (5, 3, 'android.permission.WRITE_CONTACTS', 'Modify contacts', 'Changes or deletes the contacts stored on the device.', 'Modify contacts', 'Changes or deletes the contacts stored on the device.', 1),
  (6, 3, 'android.permission.GET_ACCOUNTS', 'Find accounts on the device', 'Gets the list of accounts known to the device, such as those created by installed apps.', 'Find accounts on the device', 'Gets the list of accounts known to the device, such as those created by installed apps.', 1),
  (7, 4, 'android.permission.ACCESS_FINE_LOCATION', 'Precise location', 'Gets the precise location of the device from GPS and network sources.', 'Precise location', 'Gets the precise location of the device from GPS and network sources.', 1),
  (8, 4, 'android.permission.ACCESS_COARSE_LOCATION', 'Approximate location', 'Gets the approximate location of the device from network sources such as cell towers and Wi-Fi.', 'Approximate location', 'Gets the approximate location of the device from network sources such as cell towers and Wi-Fi.', 1),
  (9, 4, 'android.permission.ACCESS_BACKGROUND_LOCATION', 'Location in the background', 'Gets the location of the device even while the app is not in use.', 'Location in the background', 'Gets the location of the device even while the app is not in use.', 1),
  (10, 4, 'android.permission.ACCESS_MEDIA_LOCATION', 'Locations in your media', 'Reads the locations stored in your photos and videos.', 'Locations in your media', 'Reads the locations stored in your photos and videos.', 1),
  (11, 5, 'android.permission.RECORD_AUDIO', 'Record audio', 'Records audio with the microphone at any time while allowed.', 'Record audio', 'Records audio with the microphone at any time while allowed.', 1),
  (12, 6, 'android.permission.READ_PHONE_STATE', 'Read phone status and identity', 'Reads the phone number, device identifiers, whether a call is active and the number called.', 'Read phone status and identity', 'Reads the phone number, device identifiers, whether a call is active and the number called.', 1),
  (13, 6, 'android.permission.READ_PHONE_NUMBERS', 'Read phone numbers', 'Reads the phone numbers of the device.', 'Read phone numbers', 'Reads the phone numbers of the device.', 1),
  (14, 6, 'android.permission.CALL_PHONE', 'Call phone numbers', 'Calls phone numbers without your intervention, which may cost you money.', 'Call phone numbers', 'Calls phone numbers without your intervention, which may cost you money.', 1),
  (15, 6, 'android.permission.ANSWER_PHONE_CALLS', 'Answer phone calls', 'Answers incoming phone calls.', 'Answer phone calls', 'Answers incoming phone calls.', 1),
  (16, 6, 'com.android.voicemail.permission.ADD_VOICEMAIL', 'Add voicemail', 'Adds messages to your voicemail inbox.', 'Add voicemail', 'Adds messages to your voicemail inbox.', 1),
  (17, 6, 'android.permission.USE_SIP', 'Make and receive SIP calls', 'Makes and receives internet (SIP) calls.', 'Make and receive SIP calls', 'Makes and receives internet (SIP) calls.', 1),
  (18, 6, 'android.permission.PROCESS_OUTGOING_CALLS', 'Reroute outgoing calls', 'Sees the number being dialed during an outgoing call and can redirect or end the call.', 'Reroute outgoing calls', 'Sees the number being dialed during an outgoing call and can redirect or end the call.', 1),
  (19, 6, 'android.permission.ACCEPT_HANDOVER', 'Continue a call from another app', 'Continues a call that was started in another app.', 'Continue a call from another app', 'Continues a call that was started in another app.', 1),
  (20, 7, 'android.permission.READ_CALL_LOG', 'Read call log', 'Reads the list of incoming and outgoing calls.', 'Read call log', 'Reads the list of incoming and outgoing calls.', 1),
  (21, 7, 'android.permission.WRITE_CALL_LOG', 'Write call log', 'Changes or deletes entries of the call log.', 'Write call log', 'Changes or deletes entries of the call log.', 1),
  (22, 8, 'android.permission.SEND_SMS', 'Send SMS messages', 'Sends SMS messages, which may cost you money.', 'Send SMS messages', 'Sends SMS messages, which may cost you money.', 1),
  (23, 8, 'android.permission.RECEIVE_SMS', 'Receive SMS messages', 'Receives and processes incoming SMS messages, including verification codes.', 'Receive SMS messages', 'Receives and processes incoming SMS messages, including verification codes.', 1),
  (24, 8, 'android.permission.READ_SMS', 'Read SMS messages', 'Reads all SMS messages stored on the device.', 'Read SMS messages', 'Reads all SMS messages stored on the device.', 1),
  (25, 8, 'android.permission.RECEIVE_MMS', 'Receive MMS messages', 'Receives and processes incoming MMS messages.', 'Receive MMS messages', 'Receives and processes incoming MMS messages.', 1),
  (26, 8, 'android.permission.RECEIVE_WAP_PUSH', 'Receive WAP push messages', 'Receives and processes WAP push messages.', 'Receive WAP push messages', 'Receives and processes WAP push messages.', 1),
  (27, 9, 'android.permission.READ_EXTERNAL_STORAGE', 'Read shared storage', 'Reads the files on the shared storage, such as photos, videos and downloads.', 'Read shared storage', 'Reads the files on the shared storage, such as photos, videos and downloads.', 1),
  (28, 9, 'android.permission.WRITE_EXTERNAL_STORAGE', 'Modify or delete shared storage', 'Writes, changes or deletes the files on the shared storage.', 'Modify or delete shared storage', 'Writes, changes or deletes the files on the shared storage.', 1),
  (29, 9, 'android.permission.READ_MEDIA_IMAGES', 'Read photos', 'Reads the photos stored on the device.', 'Read photos', 'Reads the photos stored on the device.', 1),
  (30, 9, 'android.permission.READ_MEDIA_VIDEO', 'Read videos', 'Reads the videos stored on the device.', 'Read videos', 'Reads the videos stored on the device.', 1),
  (31, 9, 'android.permission.READ_MEDIA_AUDIO', 'Read music and audio', 'Reads the music and audio files stored on the device.', 'Read music and audio', 'Reads the music and audio files stored on the device.', 1),
  (32, 9, 'android.permission.MANAGE_EXTERNAL_STORAGE', 'All files access', 'Reads, changes and deletes every file on the shared storage; granted in the system settings.', 'All files access', 'Reads, changes and deletes every file on the shared storage; granted in the system settings.', 0),
  (33, 10, 'android.permission.BODY_SENSORS', 'Body sensors', 'Reads data from sensors that monitor your body, such as heart rate.', 'Body sensors', 'Reads data from sensors that monitor your body, such as heart rate.', 1),
  (34, 10, 'android.permission.BODY_SENSORS_BACKGROUND', 'Body sensors in the background', 'Reads body sensor data even while the app is not in use.', 'Body sensors in the background', 'Reads body sensor data even while the app is not in use.', 1),
  (35, 11, 'android.permission.ACTIVITY_RECOGNITION', 'Physical activity', 'Recognizes your physical activity, such as walking, cycling or driving, and counts steps.', 'Physical activity', 'Recognizes your physical activity, such as walking, cycling or driving, and counts steps.', 1),
  (36, 12, 'android.permission.BLUETOOTH_SCAN', 'Find nearby Bluetooth devices', 'Discovers nearby Bluetooth devices, which can reveal your location.', 'Find nearby Bluetooth devices', 'Discovers nearby Bluetooth devices, which can reveal your location.', 1),
  (37, 12, 'android.permission.BLUETOOTH_CONNECT', 'Connect to paired Bluetooth devices', 'Connects to and exchanges data with paired Bluetooth devices.', 'Connect to paired Bluetooth devices', 'Connects to and exchanges data with paired Bluetooth devices.', 1),
  (38, 12, 'android.permission.BLUETOOTH_ADVERTISE', 'Advertise to nearby Bluetooth devices', 'Makes the device visible to nearby Bluetooth devices.', 'Advertise to nearby Bluetooth devices', 'Makes the device visible to nearby Bluetooth devices.', 1),
  (39, 12, 'android.permission.NEARBY_WIFI_DEVICES', 'Nearby Wi-Fi devices', 'Finds, connects to and measures the distance of nearby Wi-Fi devices.', 'Nearby Wi-Fi devices', 'Finds, connects to and measures the distance of nearby Wi-Fi devices.', 1),
  (40, 12, 'android.permission.UWB_RANGING', 'Ultra-wideband ranging', 'Measures the relative position of nearby ultra-wideband devices.', 'Ultra-wideband ranging', 'Measures the relative position of nearby ultra-wideband devices.', 1),
  (41, 13, 'android.permission.POST_NOTIFICATIONS', 'Show notifications', 'Shows notifications.', 'Show notifications', 'Shows notifications.', 1),
  (42, 14, 'android.permission.SYSTEM_ALERT_WINDOW', 'Display over other apps', 'Draws windows on top of other apps, which can hide or imitate what they show.', 'Display over other apps', 'Draws windows on top of other apps, which can hide or imitate what they show.', 0),
  (43, 14, 'android.permission.WRITE_SETTINGS', 'Modify system settings', 'Changes the system settings of the device.', 'Modify system settings', 'Changes the system settings of the device.', 0),
  (44, 14, 'android.permission.REQUEST_INSTALL_PACKAGES', 'Install unknown apps', 'Asks to install apps from outside the app store.', 'Install unknown apps', 'Asks to install apps from outside the app store.', 0),
  (45, 14, 'android.permission.PACKAGE_USAGE_STATS', 'Usage access', 'Reads which apps you use, how often and for how long.', 'Usage access', 'Reads which apps you use, how often and for how long.', 0),
  (46, 14, 'android.permission.ACCESS_NOTIFICATION_POLICY', 'Do Not Disturb access', 'Reads and changes the Do Not Disturb settings.', 'Do Not Disturb access', 'Reads and changes the Do Not Disturb settings.', 0),
  (47, 14, 'android.permission.USE_FULL_SCREEN_INTENT', 'Full-screen notifications', 'Shows notifications that take up the full screen while the device is locked.', 'Full-screen notifications', 'Shows notifications that take up the full screen while the device is locked.', 0),
  (48, 16, 'android.permission.DISABLE_KEYGUARD', 'Disable your screen lock', 'Disables the keyguard and any password security.', 'Disable your screen lock', 'Disables the keyguard and any password security.', 0),
  (49, 14, 'android.permission.QUERY_ALL_PACKAGES', 'See all installed apps', 'Lists every app installed on the device.', 'See all installed apps', 'Lists every app installed on the device.', 0),
  (50, 14, 'android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS', 'Ignore battery optimizations', 'Asks to keep running in the background without battery restrictions.', 'Ignore battery optimizations', 'Asks to keep running in the background without battery restrictions.', 0),
  (51, 14, 'android.permission.SCHEDULE_EXACT_ALARM', 'Alarms and reminders', 'Schedules actions at exact times.', 'Alarms and reminders', 'Schedules actions at exact times.', 0),
  (52, 15, 'android.permission.INTERNET', 'Full network access', 'Opens network sockets and sends and receives data over the internet.', 'Full network access', 'Opens network sockets and sends and receives data over the internet.', 0),
  (53, 15, 'android.permission.ACCESS_NETWORK_STATE', 'View network connections', 'Sees which networks exist and which are connected.', 'View network connections', 'Sees which networks exist and which are connected.', 0),
  (54, 15, 'android.permission.CHANGE_NETWORK_STATE', 'Change network connectivity', 'Changes the state of network connectivity.', 'Change network connectivity', 'Changes the state of network connectivity.', 0),
  (55, 15, 'android.permission.ACCESS_WIFI_STATE', 'View Wi-Fi connections', 'Sees whether Wi-Fi is enabled and the names of connected Wi-Fi devices.', 'View Wi-Fi connections', 'Sees whether Wi-Fi is enabled and the names of connected Wi-Fi devices.', 0),
  (56, 15, 'android.permission.CHANGE_WIFI_STATE', 'Connect and disconnect from Wi-Fi', 'Connects to and disconnects from Wi-Fi access points and changes the Wi-Fi configuration.', 'Connect and disconnect from Wi-Fi', 'Connects to and disconnects from Wi-Fi access points and changes the Wi-Fi configuration.', 0),
  (57, 15, 'android.permission.BLUETOOTH', 'Pair with Bluetooth devices', 'Sees the Bluetooth configuration and connects to paired devices.', 'Pair with Bluetooth devices', 'Sees the Bluetooth configuration and connects to paired devices.', 0),
  (58, 15, 'android.permission.BLUETOOTH_ADMIN', 'Access Bluetooth settings', 'Configures the local Bluetooth adapter and pairs with remote devices.', 'Access Bluetooth settings', 'Configures the local Bluetooth adapter and pairs with remote devices.', 0),
  (59, 15, 'android.permission.NFC', 'Control Near Field Communication', 'Communicates with NFC tags, cards and readers.', 'Control Near Field Communication', 'Communicates with NFC tags, cards and readers.', 0),
  (60, 16, 'android.permission.RECEIVE_BOOT_COMPLETED', 'Run at startup', 'Starts itself as soon as the system has finished booting.', 'Run at startup', 'Starts itself as soon as the system has finished booting.', 0),
  (61, 16, 'android.permission.WAKE_LOCK', 'Prevent the device from sleeping', 'Keeps the processor or screen from going to sleep.', 'Prevent the device from sleeping', 'Keeps the processor or screen from going to sleep.', 0),
  (62, 16, 'android.permission.VIBRATE', 'Control vibration', 'Makes the device vibrate.', 'Control vibration', 'Makes the device vibrate.', 0),
  (63, 16, 'android.permission.FOREGROUND_SERVICE', 'Run foreground service', 'Runs services that stay active with an ongoing notification.', 'Run foreground service', 'Runs services that stay active with an ongoing notification.', 0),
  (64, 16, 'android.permission.REQUEST_DELETE_PACKAGES', 'Request deleting apps', 'Asks to uninstall apps.', 'Request deleting apps', 'Asks to uninstall apps.', 0),
  (65, 16, 'android.permission.USE_BIOMETRIC', 'Use biometric hardware', 'Uses the fingerprint or face hardware to authenticate you.', 'Use biometric hardware', 'Uses the fingerprint or face hardware to authenticate you.', 0),
  (66, 16, 'android.permission.USE_FINGERPRINT', 'Use fingerprint hardware', 'Uses the fingerprint hardware to authenticate you.', 'Use fingerprint hardware', 'Uses the fingerprint hardware to authenticate you.', 0),
  (67, 16, 'android.permission.KILL_BACKGROUND_PROCESSES', 'Close other apps', 'Ends background processes of other apps.', 'Close other apps', 'Ends background processes of other apps.', 0);

COMMIT;
