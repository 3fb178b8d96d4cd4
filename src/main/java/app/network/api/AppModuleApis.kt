package app.network.api

// Bound in app/config8/AppModule.kt, which builds each one (through Retrofit, or through its constructor); no file calls a member of them.

interface ChatViewModel

interface LinkNavigator

interface ResponseApi
