/*
 * Koin factory that creates FaceRecognitionApi from the scope's Retrofit; the parameters holder is
 * not read.
 */
package app.api2

import facerecognition.FaceRecognitionApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

val FaceRecognitionApiFactory: (Scope, ParametersHolder) -> FaceRecognitionApi = { scope, _ ->
    scope.get<Retrofit>().create(FaceRecognitionApi::class.java)
}
