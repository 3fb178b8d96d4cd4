package helpers

/** Where the member stands with face enrolment. */
enum class FaceRecognitionStatus { CONFIG_NOW }
