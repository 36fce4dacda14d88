package app.config

/** What ConfigFactory builds; its callers read nothing from it. */
class Config
