<%@ page session="false" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>アクセスできません - welnevio</title></head>
<body><h1>アクセスできません</h1><p>このページへのアクセスは許可されていません。</p><p><a href="${pageContext.request.contextPath}/index.html">トップページへ</a></p></body></html>
