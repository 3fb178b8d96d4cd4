package app.network.workout

// Bound in app/config8/AppModule.kt, which builds each one (through Retrofit, or through its constructor); no file calls a member of them.

interface WorkoutApi

class WorkoutV2Api
