package facerecognition

/**
 * Retrofit interface of the face recognition endpoints; it holds the calls that the app makes, none yet.
 */
interface FaceRecognitionApi
